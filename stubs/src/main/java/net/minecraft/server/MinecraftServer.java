// Stand-in for Minecraft 1.9's dedicated server: loads one mod as Forge would, keeps one world in
// memory and runs the console lines of standard input, "/command args" as the console and
// "NAME /command args" as player NAME, until "stop".
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

public class MinecraftServer implements ICommandSender
{
	private final String worldName;
	private final World world = new World();
	private final Map<String, ICommand> commands = new HashMap<>();
	private final Map<String, EntityPlayerMP> players = new HashMap<>();

	public MinecraftServer(String worldName)
	{
		this.worldName = worldName;
		registerCommand(new Builtin("op", "/op <player>", 1));
		registerCommand(new Builtin("tp", "/tp <player> <x> <y> <z>", 4));
		registerCommand(new Builtin("setblock", "/setblock <x> <y> <z> <block id> [metadata] [sign text]", 4));
	}

	/**
	 * Usage: MinecraftServer MOD_CLASS [WORLD_FOLDER]
	 */
	public static void main(String[] args) throws Exception
	{
		MinecraftServer server = new MinecraftServer(args.length > 1 ? args[1] : "world");
		FMLCommonHandler.instance().handleServerAboutToStart(server);
		Class<?> modClass = Class.forName(args[0]);
		Object mod = modClass.newInstance();
		for(Field field : modClass.getDeclaredFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null) field.set(mod, Class.forName(proxy.serverSide()).newInstance());
		}
		ModMetadata metadata = new ModMetadata();
		fire(mod, new FMLPreInitializationEvent(metadata, new File("config", modClass.getAnnotation(Mod.class).modid() + ".cfg")));
		System.out.println("Mod: " + metadata.name + " " + metadata.version + " by " + String.join(", ", metadata.authorList) + ": " + metadata.description);
		fire(mod, new FMLServerStartingEvent(server));
		fire(mod, new FMLServerStartedEvent());
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = console.readLine()) != null && !line.trim().equals("stop");)
			server.run(line.trim());
		fire(mod, new FMLServerStoppingEvent());
	}

	private static void fire(Object mod, Object event) throws Exception
	{
		for(Method method : mod.getClass().getMethods())
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(mod, event);
	}

	private void run(String line)
	{
		int slash = line.indexOf('/');
		if(slash < 0)
		{
			// A line without '/' runs nothing here; Minecraft's console runs it as a command.
			if(!line.isEmpty()) System.out.println("Type /command args, or NAME /command args to run it as player NAME");
			return;
		}
		ICommandSender sender = slash == 0 ? this : player(line.substring(0, slash).trim());
		String[] words = line.substring(slash + 1).split(" +");
		ICommand command = commands.get(words[0]);
		if(command == null) sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
		else if(!command.func_184882_a(this, sender)) sender.func_145747_a(new TextComponentString("You do not have permission to use this command."));
		else try
		{
			command.func_184881_a(this, sender, Arrays.copyOfRange(words, 1, words.length));
		}
		catch(CommandException e)
		{
			sender.func_145747_a(new TextComponentString(e.getMessage()));
		}
	}

	private EntityPlayerMP player(String name)
	{
		EntityPlayerMP player = players.get(name);
		// A player exists as soon as a line names them, with no login as in Minecraft.
		if(player == null) players.put(name, player = new EntityPlayerMP(world, name));
		return player;
	}

	public void registerCommand(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
	}

	public String func_71270_I()
	{
		return worldName;
	}

	@Override
	public String func_70005_c_()
	{
		return "Server";
	}

	@Override
	public void func_145747_a(ITextComponent message)
	{
		// Prefixes "[Server] " and prints to standard output; Minecraft logs the bare text.
		System.out.println("[Server] " + message.func_150260_c());
	}

	@Override
	public World func_130014_f_()
	{
		return world;
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return true;
	}

	/**
	 * The host's own commands that the console needs: making an operator, moving a player and
	 * placing a block.
	 */
	private class Builtin extends CommandBase
	{
		private final String name, usage;
		private final int arguments;

		Builtin(String name, String usage, int arguments)
		{
			this.name = name;
			this.usage = usage;
			this.arguments = arguments;
		}

		@Override
		public String func_71517_b()
		{
			return name;
		}

		@Override
		public String func_71518_a(ICommandSender sender)
		{
			return usage;
		}

		/**
		 * All three commands need level 2 here; Minecraft's /op needs level 3.
		 */
		@Override
		public int func_82362_a()
		{
			return 2;
		}

		@Override
		public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException
		{
			if(args.length < arguments) throw new CommandException("Usage: " + usage);
			if(name.equals("op"))
			{
				player(args[0]).permissionLevel = 4;
				sender.func_145747_a(new TextComponentString("Opped " + args[0]));
			}
			else if(name.equals("tp")) player(args[0]).func_70634_a(func_175755_a(args[1]), func_175755_a(args[2]), func_175755_a(args[3]));
			else
			{
				// Coordinates must be whole numbers, with no ~ for relative ones, unlike
				// Minecraft.
				BlockPos pos = new BlockPos(func_175755_a(args[0]), func_175755_a(args[1]), func_175755_a(args[2]));
				int id = func_175755_a(args[3]);
				world.func_180501_a(pos, Block.func_149729_e(id).func_176203_a(args.length > 4 ? func_175755_a(args[4]) : 0), 3);
				if(id == 63)
				{
					TileEntitySign sign = new TileEntitySign();
					// The rest of the line becomes the sign's first line; Minecraft's /setblock
					// takes an NBT data tag there.
					sign.field_145915_a[0] = args.length > 5 ? String.join(" ", Arrays.copyOfRange(args, 5, args.length)) : "";
					sign.func_174878_a(pos);
					sign.func_145834_a(world);
					world.func_175690_a(pos, sign);
				}
			}
		}
	}
}
