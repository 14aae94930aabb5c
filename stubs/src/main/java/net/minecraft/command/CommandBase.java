// Stand-in for Minecraft 1.9: a command that its sender may run from its permission level up.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender)
	{
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public static int func_175755_a(String number) throws NumberInvalidException
	{
		try
		{
			return Integer.parseInt(number);
		}
		catch(NumberFormatException e)
		{
			throw new NumberInvalidException("'" + number + "' is not a valid number");
		}
	}
}
