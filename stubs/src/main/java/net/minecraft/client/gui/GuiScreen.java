// Stand-in for Minecraft 1.9: a screen of the game client; nothing is drawn.
package net.minecraft.client.gui;

public class GuiScreen
{
}
