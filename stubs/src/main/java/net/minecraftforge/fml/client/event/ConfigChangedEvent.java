// Stand-in for Forge 1.9: a mod's config was changed on its config screen.
package net.minecraftforge.fml.client.event;

public class ConfigChangedEvent
{
	private final String modID;

	public ConfigChangedEvent(String modID)
	{
		this.modID = modID;
	}

	public String getModID()
	{
		return modID;
	}
}
