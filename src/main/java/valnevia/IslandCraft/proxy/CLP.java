package valnevia.IslandCraft.proxy;

/**
 * The client's proxy: its integrated server is not a dedicated one.
 */
public class CLP extends CMP
{
	@Override
	public boolean isDedicatedServer()
	{
		return false;
	}
}
