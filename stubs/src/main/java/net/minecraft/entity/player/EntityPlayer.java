// Stand-in for Minecraft 1.9: a player, whose chat messages are printed as "[NAME] text".
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer implements ICommandSender
{
	public double field_70165_t, field_70163_u = 64, field_70161_v;
	private final String name;
	private final World world;

	protected EntityPlayer(World world, String name)
	{
		this.world = world;
		this.name = name;
	}

	@Override
	public String func_70005_c_()
	{
		return name;
	}

	@Override
	public void func_145747_a(ITextComponent message)
	{
		// Prints chat to standard output; Minecraft sends it to the player's client.
		System.out.println("[" + name + "] " + message.func_150260_c());
	}

	@Override
	public World func_130014_f_()
	{
		return world;
	}
}
