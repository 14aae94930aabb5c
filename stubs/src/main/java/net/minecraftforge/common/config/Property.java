// Stand-in for Forge 1.9: one setting of a config file, I for an int and B for a boolean.
package net.minecraftforge.common.config;

public class Property
{
	final String name;
	final char type;
	String value, comment;

	Property(String name, char type, String value)
	{
		this.name = name;
		this.type = type;
		this.value = value;
	}
}
