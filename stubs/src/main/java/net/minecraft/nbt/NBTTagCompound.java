// Stand-in for Minecraft 1.9: NBT's named tags; a missing or other-typed key reads as empty.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tags = new LinkedHashMap<>();

	@Override
	byte func_74732_a()
	{
		return 10;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		for(Map.Entry<String, Object> tag : tags.entrySet())
		{
			out.writeByte(typeOf(tag.getValue()));
			out.writeUTF(tag.getKey());
			writeValue(tag.getValue(), out);
		}
		out.writeByte(0);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		for(byte type; (type = in.readByte()) != 0;)
		{
			String key = in.readUTF();
			tags.put(key, readValue(type, in));
		}
	}

	private <T> T get(String key, Class<T> kind, T missing)
	{
		Object value = tags.get(key);
		return kind.isInstance(value) ? kind.cast(value) : missing;
	}

	public void func_74768_a(String key, int value)
	{
		tags.put(key, value);
	}

	/**
	 * Only int tags count here; Minecraft's version also reads byte, short and other numeric tags
	 * as ints.
	 */
	public int func_74762_e(String key)
	{
		return get(key, Integer.class, 0);
	}

	public void func_74778_a(String key, String value)
	{
		tags.put(key, value);
	}

	public String func_74779_i(String key)
	{
		return get(key, String.class, "");
	}

	public void func_74757_a(String key, boolean value)
	{
		tags.put(key, (byte)(value ? 1 : 0));
	}

	public boolean func_74767_n(String key)
	{
		// Only byte tags count; Minecraft reads any numeric tag here.
		return get(key, Byte.class, (byte)0) != 0;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		tags.put(key, tag);
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return get(key, NBTTagCompound.class, new NBTTagCompound());
	}

	public boolean func_82582_d()
	{
		return tags.isEmpty();
	}

	public NBTTagList func_150295_c(String key, int type)
	{
		NBTTagList list = get(key, NBTTagList.class, new NBTTagList());
		return list.type == type ? list : new NBTTagList();
	}
}
