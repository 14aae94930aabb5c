/*
 * Collects the positions and the world that StructureCapturing.capture reads. Shared BlockPos
 * instances keep the positions free of duplicates.
 */
package valnevia.IslandCraft.structure;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.World;

public class StructureSnapshot 
{
	public Set<BlockPos> 
		positions = new HashSet<BlockPos>();
	public World 
		worldObj;
	
	public void addPosition(BlockPos pos)
	{
		positions.add(pos);
	}

	public void setWorld(World world) 
	{
		this.worldObj = world;
	}
}
