/*
 * Copies a box of world blocks into a StructureCapturing and writes it as NBT to
 * structures/<name>.icf under the working folder, or with "build <name>" reads such a file back
 * and builds it. Export reads seven integers after the name, checks that the box is not flat, and
 * scans it inclusively on every axis. Blocks are stored relative to the minimum corner, so a saved
 * structure can be rebuilt anywhere.
 */
package valnevia.IslandCraft.command;

import java.io.File;

import valnevia.IslandCraft.structure.BlockPos;
import valnevia.IslandCraft.structure.StructureCapturing;
import valnevia.IslandCraft.structure.StructureSnapshot;
import valnevia.IslandCraft.util.IOUtil;

import net.minecraft.block.state.IBlockState;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.NumberInvalidException;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class CommandIslandEncrypt extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "island-encrypt";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "Used to export structures to a file.";
	}

	@Override
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender s, String[] args) throws NumberInvalidException
	{
		World w = s.func_130014_f_();
		// Build mode takes exactly two arguments and needs an EntityPlayer sender; it builds at
		// pl's three fields cast to int.
		if(args.length == 2 && args[0].equals("build") && s instanceof EntityPlayer)
		{
			EntityPlayer pl = (EntityPlayer)s;
			NBTTagCompound nbt = IOUtil.deserializeAbstractFile(new File(".", "structures/" + args[1] + ".icf"));
			StructureSnapshot snapshot = new StructureSnapshot();
			snapshot.setWorld(w);
			StructureCapturing capture = StructureCapturing.capture(snapshot);
			capture.readFromNBT(nbt);
			capture.build(w, BlockPos.getPos((int)pl.field_70165_t, (int)pl.field_70163_u, (int)pl.field_70161_v));
		}
		else if(args.length < 8)
			s.func_145747_a(new TextComponentString("Use /" + func_71517_b() + " <name> <minX> <minY> <minZ> <maxX> <maxY> <maxZ> <saveAir (EXTRA bytes of data) (1 or 0)>"));
		else
		{
			int minX = func_175755_a(args[1]);
			int minY = func_175755_a(args[2]);
			int minZ = func_175755_a(args[3]);
			int maxX = func_175755_a(args[4]);
			int maxY = func_175755_a(args[5]);
			int maxZ = func_175755_a(args[6]);
			int saveAir = func_175755_a(args[7]);
			// Each max must exceed its min by at least one; for example minY 60 and maxY 60 is
			// rejected and the message names only the axes that failed.
			if(maxX - minX < 1 || maxY - minY < 1 || maxZ - minZ < 1)
			{
				s.func_145747_a(new TextComponentString("Structure not exported: broken dimensions! " + (maxX - minX < 1 ? "(X: " + maxX + " and " + minX + ")" : "") + " " + (maxY - minY < 1 ? "(Y: " + maxY + " and " + minY + ")" : "") + " " + (maxZ - minZ < 1 ? "(Z: " + maxZ + " and " + minZ + ")" : "")));
				s.func_145747_a(new TextComponentString("Use /" + func_71517_b() + " <name> <minX> <minY> <minZ> <maxX> <maxY> <maxZ> <saveAir (EXTRA bytes of data) (1 or 0)>"));
				return;
			}
			StructureSnapshot snapshot = new StructureSnapshot();
			snapshot.setWorld(w);
			StructureCapturing capture = StructureCapturing.capture(snapshot);
			long blocks = 0;
			// Bounds are inclusive, so minX 0 and maxX 2 scan three columns.
			for(int x = minX; x <= maxX; ++x)
				for(int y = minY; y <= maxY; ++y)
					for(int z = minZ; z <= maxZ; ++z)
					{
						IBlockState st = w.func_180495_p(new net.minecraft.util.math.BlockPos(x, y, z));
						// Air is skipped unless saveAir is 1 or more; saving it makes the file
						// larger.
						if(!w.func_175623_d(new net.minecraft.util.math.BlockPos(x, y, z)) || saveAir >= 1)
						{
							// Subtracting the minimum corner maps (minX, minY, minZ) to (0, 0, 0)
							// in the capture.
							capture.setBlockAt(BlockPos.getPos(x - minX, y - minY, z - minZ), st.func_177230_c(), st.func_177230_c().func_176201_c(st));
							capture.setTileAt(BlockPos.getPos(x - minX, y - minY, z - minZ), w.func_175625_s(new net.minecraft.util.math.BlockPos(x, y, z)));
							blocks++;
						}
					}
			NBTTagCompound capturedNBT = new NBTTagCompound();
			capture.writeToNBT(capturedNBT);
			// Export writes to the same structures folder that build mode reads from, so a box
			// saved as X can be rebuilt with "build X".
			IOUtil.serializeAbstractFile(new File(".", "structures/" + args[0] + ".icf"), capturedNBT);
			s.func_145747_a(new TextComponentString("Structure exported as \"" + args[0] + "\". Saved " + blocks + " blocks."));
		}
	}
}
