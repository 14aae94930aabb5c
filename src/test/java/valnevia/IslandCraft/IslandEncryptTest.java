/*
 * Runs /island-encrypt end to end: blocks set from the console are exported to
 * structures/NAME.icf, "build" places a saved structure where the player stands, and wrong uses
 * give the printed messages. The "Saved N blocks" count shows what each export kept.
 */
package valnevia.IslandCraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.junit.Test;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class IslandEncryptTest
{
	@Test
	public void exportsARegionAndBuildsItWithItsSign() throws Exception
	{
		File folder = Server.folder("encrypt");
		List<String> printed = Server.run(folder, "world", "/op Steve", "/setblock 1 64 1 1", "/setblock 2 64 1 63 0 Hello there", "/setblock 1 65 2 3",
				"Steve /island-encrypt sign 0 64 0 3 65 3 0", "Steve /island-encrypt air 0 64 0 3 65 3 1",
				"/tp Steve 100 70 100", "Steve /island-encrypt build sign", "Steve /island-encrypt built 100 70 100 103 71 103 0");
		// The box 0 64 0 to 3 65 3 holds 4 by 2 by 4, so 32 positions with air kept, and only the
		// 3 set blocks without.
		for(String line : new String[] {"\"sign\". Saved 3", "\"air\". Saved 32", "\"built\". Saved 3"})
			assertTrue(printed.toString(), printed.contains("[Steve] Structure exported as " + line + " blocks."));

		NBTTagList built = CompressedStreamTools.func_74796_a(new FileInputStream(new File(folder, "structures/built.icf"))).func_150295_c("Locations", 10);
		String sign = null;
		for(int i = 0; i < built.func_74745_c(); ++i)
		{
			NBTTagCompound location = built.func_150305_b(i);
			if(location.func_74762_e("Block") == 63) sign = location.func_74762_e("x") + " " + location.func_74762_e("y") + " " + location.func_74762_e("z") + " " + location.func_74775_l("Tile").func_74779_i("Text1");
		}
		// The sign at 2 64 1 is saved as 2 0 1, its offset from the box's lowest corner, with its
		// text under Tile.
		assertEquals("2 0 1 Hello there", sign);
	}

	@Test
	public void refusesWrongUse() throws Exception
	{
		List<String> printed = Server.run(Server.folder("encrypt-errors"), "world", "Steve /island-encrypt a 0 0 0 1 1 1 0", "/op Steve",
				"Steve /island-encrypt a 0 0", "Steve /island-encrypt a 0 64 0 3 64 3 0", "Steve /island-encrypt a 0 x 0 3 64 3 0");
		// One line for each wrong use in turn: before /op, too few arguments, minY equal to maxY,
		// and a coordinate that is not a number.
		for(String line : new String[] {"[Steve] You do not have permission to use this command.", "[Steve] Use /island-encrypt <name> <minX> <minY> <minZ> <maxX> <maxY> <maxZ> <saveAir (EXTRA bytes of data) (1 or 0)>",
				"[Steve] Structure not exported: broken dimensions!  (Y: 64 and 64) ", "[Steve] 'x' is not a valid number"})
			assertTrue(printed.toString(), printed.contains(line));
	}
}
