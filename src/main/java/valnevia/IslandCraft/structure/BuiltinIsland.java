/*
 * Loads the structure bundled as the resource /builtin/defaultisland.icf through the inherited
 * readFromNBT. On any failure it logs a warning and keeps whatever was read, possibly nothing.
 */
package valnevia.IslandCraft.structure;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.FMLLog;

public class BuiltinIsland extends StructureCapturing
{
	public BuiltinIsland() 
	{
		try
		{
			NBTTagCompound tag = CompressedStreamTools.func_74796_a(BuiltinIsland.class.getResourceAsStream("/builtin/defaultisland.icf"));
			readFromNBT(tag);
		}
		catch(Throwable err)
		{
			FMLLog.bigWarning("WARNING: Builtin island can't be read:");
			err.printStackTrace();
		}
	}
}
