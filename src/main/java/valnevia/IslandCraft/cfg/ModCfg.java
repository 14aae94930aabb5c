/*
 * Keeps the island settings in static fields and loads them through one shared Forge
 * Configuration. init runs once: it stores the file and folder, registers two separate instances
 * for config events and calls reload. reload reads height, height fuzz and the builtin flag, picks
 * the island model, then saves the file. The field values set below hold only until the first
 * reload, and reload needs init to have set cfg first.
 */
package valnevia.IslandCraft.cfg;

import java.io.File;

import valnevia.IslandCraft.R;
import valnevia.IslandCraft.structure.BuiltinIsland;
import valnevia.IslandCraft.structure.StructureCapturing;
import valnevia.IslandCraft.structure.StructureSnapshot;
import valnevia.IslandCraft.util.IOUtil;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ModCfg
{
	private static Configuration cfg;
	private static File folder;

	public static int ISLAND_HEIGHT = 128;
	public static int ISLAND_HEIGHT_FUZZ = 10;
	public static boolean USE_BUILTIN_ISLAND = true;
	public static StructureCapturing island;

	/**
	 * Only the first call has any effect; later calls with other files or folders are ignored.
	 */
	public static void init(File file, File folder)
	{
		if(cfg == null)
		{
			cfg = new Configuration(file);
			ModCfg.folder = folder;
			MinecraftForge.EVENT_BUS.register(new ModCfg());
			FMLCommonHandler.instance().bus().register(new ModCfg());
			reload();
		}
	}

	public static void reload()
	{
		// The value is kept within 1 to 256, and the entry is created with default 136 when
		// missing, which replaces the field's starting value of 128.
		ISLAND_HEIGHT = cfg.getInt("Island Spawn Height", "Islands", 136, 1, 256, "How high in the sky the islands will spawn?");
		ISLAND_HEIGHT_FUZZ = cfg.getInt("Island Height Fuzz", "Islands", 10, 0, 32, "Determines how high or low the island could possibly be. (I.E. Max difference in Y axis for each single island)");
		USE_BUILTIN_ISLAND = cfg.getBoolean("Use Builtin Island Model", "Islands", true, "Should IslandCraft use default scematic for islands?");
		// Runs after the flag is read so the model matches the value just loaded, and before save.
		loadIsland();
		cfg.save();
	}

	private static void loadIsland()
	{
		if(USE_BUILTIN_ISLAND)
		{
			island = new BuiltinIsland();
			return;
		}
		try
		{
			island = StructureCapturing.capture(new StructureSnapshot());
			island.readFromNBT(IOUtil.deserializeCfgFile("island.icf"));
		}
		catch(Throwable err)
		{
			island = new BuiltinIsland();
		}
	}

	public static File getCfgFolder()
	{
		return folder;
	}

	public static Configuration getConfigurations()
	{
		return cfg;
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onCfgUpdated(ConfigChangedEvent e)
	{
		// Events for other mod IDs are ignored.
		if(e.getModID().equals(R.MOD_ID)) reload();
	}
}
