/*
 * Runs /icc and /ictp end to end. Each run starts the server in a fresh folder through Server.run,
 * feeds it console lines and checks what it printed. Island places come from the "Island created
 * on" line matched by CREATED, and landings from the " is now at " lines that moves keeps. The
 * record file and the config written by one run are read or edited before the next run in the same
 * folder.
 */
package valnevia.IslandCraft;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.stream.Collectors;

import org.junit.Test;

public class IslandCreateTest
{
	/**
	 * %s is the sender's name; the x and z groups may be negative, and y may not.
	 */
	private static final String CREATED = "\\[%s\\] Done in \\d+! Island created on (-?\\d+), (\\d+), (-?\\d+)";

	private static List<String> moves(List<String> printed)
	{
		return printed.stream().filter(line -> line.contains(" is now at ")).collect(Collectors.toList());
	}

	@Test
	public void eachPlayerMakesOneIslandAndLandsOnIt() throws Exception
	{
		// Steve goes before Alex, so moves(printed).get(0) is Steve's landing and get(1) is
		// Alex's; Steve's repeat and the console's /icc come after both.
		List<String> printed = Server.run(Server.folder("create"), "world", "Steve /icc", "Alex /icc", "Steve /icc", "/icc");
		String[] places = new String[2];
		for(int i = 0; i < 2; ++i)
		{
			String name = i == 0 ? "Steve" : "Alex";
			Matcher at = Server.find(printed, String.format(CREATED, name));
			int y = Integer.parseInt(at.group(2));
			// The bound accepts heights 127 to 145, the default 136 give or take the default fuzz
			// of 10.
			assertTrue(printed.toString(), printed.contains("[" + name + "] Creating an island...") && Math.abs(y - 136) < 10);
			// The builtin island is two layers high, and its top is y + 1.
			assertEquals(name + " is now at " + at.group(1) + ".0, " + (y + 3) + ".0, " + at.group(3) + ".0", moves(printed).get(i));
			places[i] = at.group(1) + " " + at.group(3);
		}
		// Only x and z are compared, so the two islands must stand in different columns.
		assertNotEquals(places[0], places[1]);
		assertTrue(printed.toString(), printed.contains("[Steve] You have already created an island!"));
		Server.find(printed, String.format(CREATED, "Server"));
		// Only the two first /icc calls move anyone; the refused repeat and the console's island
		// move no one.
		assertEquals(2, moves(printed).size());
	}

	@Test
	public void ictpTakesThePlayerBack() throws Exception
	{
		// Alex has no island: his column is empty down to the bottom of the world.
		List<String> moves = moves(Server.run(Server.folder("teleport"), "world", "Alex /ictp", "Steve /icc", "/tp Steve 0 64 0", "Steve /ictp"));
		assertEquals(4, moves.size());
		assertTrue(moves.get(0), moves.get(0).matches("Alex is now at -?\\d+\\.0, 2\\.0, -?\\d+\\.0"));
		// Steve's /ictp after the /tp lands him where his /icc put him.
		assertEquals(moves.get(1), moves.get(3));
	}

	@Test
	public void keepsTheRecordsOfEachWorldAcrossRestarts() throws Exception
	{
		File folder = Server.folder("records");
		Server.run(folder, "A", "Steve /icc");
		assertTrue(new File(folder, "A/IslandCraft/playerislanddata.nbt").isFile());
		assertTrue(Server.run(folder, "A", "Steve /icc").contains("[Steve] You have already created an island!"));
		// World B in the same folder keeps its own record, so Steve may create again there.
		assertTrue(Server.run(folder, "B", "Steve /icc").contains("[Steve] Creating an island..."));
	}

	@Test
	public void buildsTheCustomIslandOfTheConfigFolder() throws Exception
	{
		File folder = Server.folder("custom");
		// Steve's island stands at the same place in every world: a first world tells where, and
		// gives a structure of three blocks, none in the column Steve lands in.
		Matcher at = Server.find(Server.run(folder, "first", "Steve /icc", "/op Steve", "/setblock 3 64 2 1", "/setblock 3 65 2 1", "/setblock 3 64 3 1",
				"Steve /island-encrypt custom 0 64 0 3 65 3 0"), String.format(CREATED, "Steve"));
		// Puts the structure exported in the first world in place of the builtin island, and turns
		// the builtin model option off in the config that run wrote.
		Files.copy(new File(folder, "structures/custom.icf").toPath(), new File(folder, "config/IslandCraft/island.icf").toPath());
		Path cfg = new File(folder, "config/IslandCraft/config.cfg").toPath();
		Files.write(cfg, new String(Files.readAllBytes(cfg), UTF_8).replace("Model\"=true", "Model\"=false").getBytes(UTF_8));

		// With an island at 10, 136, -4 the box runs from 8 136 -6 to 12 137 -2; the last 0 leaves
		// air out, so only placed blocks are counted.
		int x = Integer.parseInt(at.group(1)), y = Integer.parseInt(at.group(2)), z = Integer.parseInt(at.group(3));
		List<String> printed = Server.run(folder, "second", "Steve /icc", "/island-encrypt place " + (x - 2) + " " + y + " " + (z - 2) + " " + (x + 2) + " " + (y + 1) + " " + (z + 2) + " 0");
		// The builtin island would save 50 blocks.
		assertTrue(printed.toString(), printed.contains("[Server] Structure exported as \"place\". Saved 3 blocks."));
	}
}
