package valnevia.IslandCraft.proxy;

public class CMP
{
	/**
	 * Always returns true; CLP overrides it with the same result.
	 */
	public boolean isDedicatedServer()
	{
		return true;
	}
}
