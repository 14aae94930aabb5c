/*
 * Starts the server in a fresh folder and checks the printed metadata line and the default values
 * of the config file it wrote, then edits that file by hand and runs again.
 */
package valnevia.IslandCraft;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.Test;

public class LoadingTest
{
	@Test
	public void loadsWithItsConfigHeldToItsRange() throws Exception
	{
		File folder = Server.folder("loading");
		List<String> printed = Server.run(folder, "world");
		assertTrue(printed.toString(), printed.contains("Mod: ExampleDev's Island Craft 0.6.3 by ExampleDev_Studio: A simple mod to make people spawn at specified height, with provided island structure."));
		Path cfg = new File(folder, "config/IslandCraft/config.cfg").toPath();
		String text = new String(Files.readAllBytes(cfg), UTF_8);
		assertTrue(text, text.contains("I:\"Island Spawn Height\"=136") && text.contains("I:\"Island Height Fuzz\"=10") && text.contains("B:\"Use Builtin Island Model\"=true"));

		// A height out of range, edited by hand, is read as 256; with no fuzz the island is made there.
		Files.write(cfg, text.replace("=136", "=999").replace("=10", "=0").getBytes(UTF_8));
		// The second run reuses the folder and reads the edited values; only y is pinned, while x
		// and z may be any integer.
		Server.find(Server.run(folder, "world", "/icc"), "\\[Server\\] Done in \\d+! Island created on -?\\d+, 256, -?\\d+");
	}
}
