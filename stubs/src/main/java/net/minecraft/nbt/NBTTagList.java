// Stand-in for Minecraft 1.9: an NBT list, whose elements share one tag type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<Object> tags = new ArrayList<>();
	byte type;

	@Override
	byte func_74732_a()
	{
		return 9;
	}

	@Override
	void write(DataOutput out) throws IOException
	{
		out.writeByte(type);
		out.writeInt(tags.size());
		for(Object tag : tags) writeValue(tag, out);
	}

	@Override
	void read(DataInput in) throws IOException
	{
		type = in.readByte();
		for(int i = in.readInt(); i > 0; --i) tags.add(readValue(type, in));
	}

	public void func_74742_a(NBTBase tag)
	{
		// Any type is accepted and retypes the list; Minecraft refuses mismatches.
		type = tag.func_74732_a();
		tags.add(tag);
	}

	public int func_74745_c()
	{
		return tags.size();
	}

	public NBTTagCompound func_150305_b(int i)
	{
		return (NBTTagCompound)tags.get(i);
	}
}
