// Stand-in for Minecraft 1.9: a command's failure, whose message the sender reads.
package net.minecraft.command;

public class CommandException extends Exception
{
	public CommandException(String message)
	{
		super(message);
	}
}
