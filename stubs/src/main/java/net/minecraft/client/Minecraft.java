// Stand-in for Minecraft 1.9: the game client, which a config screen factory is handed.
package net.minecraft.client;

public class Minecraft
{
}
