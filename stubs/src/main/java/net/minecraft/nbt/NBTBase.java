// Stand-in for Minecraft 1.9: an NBT tag in Minecraft's binary format. Compounds and lists hold
// Byte, Integer and String values and other tags; those are the only kinds read or written.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	abstract byte func_74732_a();

	abstract void write(DataOutput out) throws IOException;

	abstract void read(DataInput in) throws IOException;

	static byte typeOf(Object value)
	{
		return value instanceof NBTBase ? ((NBTBase)value).func_74732_a() : value instanceof Integer ? (byte)3 : value instanceof String ? (byte)8 : (byte)1;
	}

	static void writeValue(Object value, DataOutput out) throws IOException
	{
		if(value instanceof NBTBase) ((NBTBase)value).write(out);
		else if(value instanceof Integer) out.writeInt((Integer)value);
		else if(value instanceof String) out.writeUTF((String)value);
		else out.writeByte((Byte)value);
	}

	static Object readValue(byte type, DataInput in) throws IOException
	{
		NBTBase tag;
		switch(type)
		{
			case 1:
				return in.readByte();
			case 3:
				return in.readInt();
			case 8:
				return in.readUTF();
			case 9:
				tag = new NBTTagList();
				break;
			case 10:
				tag = new NBTTagCompound();
				break;
			default:
				throw new IOException("Unsupported NBT tag type " + type);
		}
		tag.read(in);
		return tag;
	}
}
