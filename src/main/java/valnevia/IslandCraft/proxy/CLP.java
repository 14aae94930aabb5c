package valnevia.IslandCraft.proxy;

/**
 * Returns true, the same as CMP, so either proxy reports a dedicated server.
 */
public class CLP extends CMP
{
	@Override
	public boolean isDedicatedServer()
	{
		return true;
	}
}
