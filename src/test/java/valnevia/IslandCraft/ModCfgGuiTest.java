/*
 * Runs the mod's preInit in this JVM to load its config, then opens the config screen as Forge's
 * mod list would, through the guiFactory class named in the @Mod annotation. The height set on the
 * screen must reach ModCfg.ISLAND_HEIGHT and the file only when Done is pressed, not when another
 * mod's change event is posted.
 */
package valnevia.IslandCraft;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import valnevia.IslandCraft.cfg.ModCfg;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ModCfgGuiTest
{
	@Test
	public void theModListsConfigScreenChangesTheConfig() throws Exception
	{
		File folder = Server.folder("screen");
		new IslandCraft().preInit(new FMLPreInitializationEvent(new ModMetadata(), new File(folder, "config/IslandCraft.cfg")));
		// As the mod list opens it
		IModGuiFactory factory = (IModGuiFactory)Class.forName(IslandCraft.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		// A null parent screen is enough, since nothing is drawn.
		GuiConfig screen = (GuiConfig)factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen)null);
		assertEquals("ExampleDev's Island Craft v0.6.3", screen.title);
		assertEquals(1, screen.configElements.size());
		assertEquals("Islands", screen.configElements.get(0).getName());

		for(IConfigElement setting : screen.configElements.get(0).getChildElements())
			if(setting.getName().equals("Island Spawn Height")) setting.set(200);
		// An event for "OtherMod" must leave the height at its default of 136.
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent("OtherMod"));
		assertEquals(136, ModCfg.ISLAND_HEIGHT);
		screen.pressDone();
		assertEquals(200, ModCfg.ISLAND_HEIGHT);
		String text = new String(Files.readAllBytes(new File(folder, "config/IslandCraft/config.cfg").toPath()), UTF_8);
		assertTrue(text, text.contains("I:\"Island Spawn Height\"=200"));
	}
}
