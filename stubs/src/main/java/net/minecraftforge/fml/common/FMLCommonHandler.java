// Stand-in for Forge 1.9: the mod loader's view of the running server and its event bus.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private MinecraftServer server;

	public static FMLCommonHandler instance()
	{
		return INSTANCE;
	}

	public void handleServerAboutToStart(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getMinecraftServerInstance()
	{
		return server;
	}

	/**
	 * The same bus as MinecraftForge.EVENT_BUS.
	 */
	public EventBus bus()
	{
		return MinecraftForge.EVENT_BUS;
	}
}
