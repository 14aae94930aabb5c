package valnevia.IslandCraft.command;

import java.util.Random;

import valnevia.IslandCraft.cfg.ModCfg;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CommandIslandTeleport extends CommandBase
{
	public static final Random ISLAND_RAND = new Random();

	@Override
	public String func_71517_b()
	{
		return "ictp";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "Teleports user to his island";
	}

	@Override
	public int func_82362_a()
	{
		return -1;
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender s, String[] params)
	{
		// Must repeat CommandIslandCreate's seed and draw order exactly to land on the same
		// island.
		ISLAND_RAND.setSeed(s.func_70005_c_().hashCode());
		World w = s.func_130014_f_();
		int x = ISLAND_RAND.nextInt(20000000) - ISLAND_RAND.nextInt(20000000);
		int y = ModCfg.ISLAND_HEIGHT;
		// y is not used below, but the fuzz draws keep z in step with CommandIslandCreate.
		// Switching the fuzz between 0 and a positive value after creating an island shifts z.
		if(ModCfg.ISLAND_HEIGHT_FUZZ > 0) y += ISLAND_RAND.nextInt(ModCfg.ISLAND_HEIGHT_FUZZ) - ISLAND_RAND.nextInt(ModCfg.ISLAND_HEIGHT_FUZZ);
		int z = ISLAND_RAND.nextInt(20000000) - ISLAND_RAND.nextInt(20000000);
		if(s instanceof EntityPlayerMP)
		{
			EntityPlayerMP player = (EntityPlayerMP)s;
			// Walk down from the build limit to the first non-air block of the column, stopping at y 0
			int landY = 256;
			while(landY > 0 && w.func_175623_d(new BlockPos(x, landY, z))) landY--;
			// Puts the player two blocks above the first non-air block found from the top, or above y 0.
			landY += 2;
			player.func_70634_a(x, landY, z);
		}
	}
}
