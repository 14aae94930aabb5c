/*
 * Builds the config screen from every category of the shared Configuration, so ModCfg.init must
 * have run before it opens.
 */
package valnevia.IslandCraft.cfg;

import java.util.ArrayList;

import valnevia.IslandCraft.R;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ModCfgGui extends GuiConfig
{
	public ModCfgGui(GuiScreen parent)
	{
		super(parent, new ArrayList<IConfigElement>(), R.MOD_ID, false, false, getAbridgedConfigPath(ModCfg.getConfigurations().toString()));
		// Replaces the empty list given to the parent with one ConfigElement per category name.
		this.configElements.clear();
		String[] cats = ModCfg.getConfigurations().getCategoryNames().toArray(new String[0]);
		for(String cat : cats) this.configElements.add(new ConfigElement(ModCfg.getConfigurations().getCategory(cat)));
		title = R.MOD_NAME + " v" + R.MOD_VERSION;
	}
}
