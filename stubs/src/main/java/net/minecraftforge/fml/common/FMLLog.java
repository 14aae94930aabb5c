// Stand-in for Forge 1.9: the mod loader's log.
package net.minecraftforge.fml.common;

public class FMLLog
{
	public static void bigWarning(String format, Object... data)
	{
		System.err.println("****************************************");
		System.err.println("* " + String.format(format, data));
		System.err.println("****************************************");
	}
}
