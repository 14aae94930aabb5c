// Stand-in for Forge 1.9: a mod's config screen; nothing is drawn.
package net.minecraftforge.fml.client.config;

import java.nio.file.Paths;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen
{
	public final List<IConfigElement> configElements;
	public final String modID;
	public String title;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
	}

	/**
	 * The path relative to the game's folder, the one it runs in.
	 */
	public static String getAbridgedConfigPath(String path)
	{
		return Paths.get("").toAbsolutePath().relativize(Paths.get(path).toAbsolutePath()).toString();
	}

	/**
	 * What the Done button does: the elements have set their properties, and the mod is told.
	 */
	public void pressDone()
	{
		MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent(modID));
	}
}
