package valnevia.IslandCraft.proxy;

public class CMP
{
	/**
	 * True on a dedicated server, whose proxy this is; CLP, the client's, returns false.
	 */
	public boolean isDedicatedServer()
	{
		return true;
	}
}
