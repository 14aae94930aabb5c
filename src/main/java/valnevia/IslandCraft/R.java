package valnevia.IslandCraft;

public class R
{
	public static final String MOD_ID = "IslandCraft";		     //Mod ID
	public static final String MOD_NAME = "ExampleDev's Island Craft";	 //Mod's name
	public static final String MOD_VERSION = "0.6.3";                //Mod's version
}
