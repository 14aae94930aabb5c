// Stand-in for Minecraft 1.9: a command argument that is not a number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException
{
	public NumberInvalidException(String message)
	{
		super(message);
	}
}
