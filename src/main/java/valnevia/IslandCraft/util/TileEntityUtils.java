/*
 * Duplicates a tile entity by creating a new instance of its class and loading it with the
 * original's NBT and world. Null gives null.
 */
package valnevia.IslandCraft.util;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityUtils 
{
	public static <T extends TileEntity> T copy(T tile)
	{
		if(tile == null) return null;
		T t = null;
		try
		{
			t = (T)tile.getClass().newInstance();
			NBTTagCompound nbt = new NBTTagCompound();
			tile.func_145841_b(nbt);
			t.func_145839_a(nbt);
			t.func_145834_a(tile.func_145831_w());
		}
		catch(Throwable er)
		{
			// On any failure, such as a class without a public no-argument constructor, the
			// original itself is returned instead of a copy.
			return tile;
		}
		return t;
	}
}
