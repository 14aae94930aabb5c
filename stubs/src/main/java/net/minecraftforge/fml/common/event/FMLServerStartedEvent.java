// Stand-in for Forge 1.9: the server has started.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent
{
}
