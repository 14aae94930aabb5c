package valnevia.IslandCraft;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Writer;
import java.io.OutputStreamWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Runs the stand-in dedicated server with the mod in a JVM of its own, as a user starts it: the
 * console lines go in, and what it printed comes back.
 */
public class Server
{
	/**
	 * An empty folder for the server to run in, under the tests' working folder.
	 */
	public static File folder(String name) throws Exception
	{
		File folder = new File(name).getAbsoluteFile();
		if(folder.exists()) Files.walk(folder.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
		folder.mkdirs();
		return folder;
	}

	public static List<String> run(File folder, String world, String... lines) throws Exception
	{
		Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), "net.minecraft.server.MinecraftServer", IslandCraft.class.getName(), world).directory(folder).redirectErrorStream(true).start();
		try(Writer console = new OutputStreamWriter(server.getOutputStream(), UTF_8))
		{
			for(String line : lines) console.write(line + "\n");
		}
		if(!server.waitFor(30, TimeUnit.SECONDS))
		{
			server.destroyForcibly();
			fail("The server did not stop");
		}
		List<String> printed = new BufferedReader(new InputStreamReader(server.getInputStream(), UTF_8)).lines().collect(Collectors.toList());
		assertTrue(String.join("\n", printed), server.exitValue() == 0);
		return printed;
	}

	/**
	 * The first printed line that matches, with its groups.
	 */
	public static Matcher find(List<String> printed, String regex)
	{
		Pattern pattern = Pattern.compile(regex);
		for(String line : printed)
		{
			Matcher m = pattern.matcher(line);
			if(m.matches()) return m;
		}
		throw new AssertionError("no line matches " + regex + " in\n" + String.join("\n", printed));
	}
}
