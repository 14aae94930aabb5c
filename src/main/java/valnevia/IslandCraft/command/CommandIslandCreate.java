/*
 * Places one island per key, at coordinates derived only from s.func_70005_c_(). The same string
 * seeds ISLAND_RAND, the chosen model from ModCfg is built there, and an EntityPlayerMP sender is
 * then moved onto it. CommandIslandTeleport draws the same sequence, so both commands reach the
 * same spot for the same key.
 */
package valnevia.IslandCraft.command;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import valnevia.IslandCraft.cfg.ModCfg;
import valnevia.IslandCraft.structure.BlockPos;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class CommandIslandCreate extends CommandBase
{
	/**
	 * Records keys that already have an island; it lives only in memory, so it starts empty on
	 * every launch.
	 */
	public static final Map<String, Boolean> islands = new HashMap<>();
	public static final Random ISLAND_RAND = new Random();

	@Override
	public String func_71517_b()
	{
		return "icc";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "Creates an island";
	}

	@Override
	public int func_82362_a()
	{
		return -1;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender s, String[] params) throws CommandException
	{
		if(islands.get(s.func_70005_c_()) != null && islands.get(s.func_70005_c_()).booleanValue())
		{
			s.func_145747_a(new TextComponentString("You have already created an island!"));
			return;
		}
		else
		{
			World w = s.func_130014_f_();
			// Reseeding with the string's hashCode makes the draws below repeat exactly for the
			// same key.
			ISLAND_RAND.setSeed(s.func_70005_c_().hashCode());
			// Each coordinate is the difference of two draws in 0..19999999, so it lies between
			// -19999999 and 19999999.
			int x = ISLAND_RAND.nextInt(20000000) - ISLAND_RAND.nextInt(20000000);
			int y = ModCfg.ISLAND_HEIGHT;
			// The guard is needed because nextInt(0) throws; with fuzz 10 the offset is in -9..9,
			// so a height of 136 gives 127 to 145.
			if(ModCfg.ISLAND_HEIGHT_FUZZ > 0) y += ISLAND_RAND.nextInt(ModCfg.ISLAND_HEIGHT_FUZZ) - ISLAND_RAND.nextInt(ModCfg.ISLAND_HEIGHT_FUZZ);
			int z = ISLAND_RAND.nextInt(20000000) - ISLAND_RAND.nextInt(20000000);

			s.func_145747_a(new TextComponentString("Creating an island..."));

			long start = System.currentTimeMillis();
			// The model is built from a corner shifted two blocks back on x and z.
			ModCfg.island.build(w, BlockPos.getPos(x - 2, y, z - 2));
			s.func_145747_a(new TextComponentString("Done in " + (System.currentTimeMillis() - start) + "! Island created on " + x + ", " + y + ", " + z));
			if(s instanceof EntityPlayerMP)
			{
				EntityPlayerMP player = (EntityPlayerMP)s;
				// Walk down from the build limit to the first non-air block of the column, stopping at y 0
				int landY = 256;
				while(landY > 0 && w.func_175623_d(new net.minecraft.util.math.BlockPos(x, landY, z))) landY--;
				// The sender lands two blocks above the first block found, or at y 2 if the column
				// is empty.
				landY += 2;
				player.func_70634_a(x, landY, z);
			}
			// Set only after the build returns, so a failed build leaves the key free to try
			// again.
			islands.put(s.func_70005_c_(), true);
		}
	}
}
