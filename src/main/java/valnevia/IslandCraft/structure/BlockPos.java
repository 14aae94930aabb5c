/*
 * Gives every x, y, z triple one shared BlockPos instance, cached in nested maps keyed by x, then
 * y, then z. Offsets and sums come back through the same cache. Equal coordinates therefore always
 * mean the same object, so hash-based maps and sets keyed by BlockPos can work by identity.
 */
package valnevia.IslandCraft.structure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
	private static final Map<Integer, Map<Integer, Map<Integer, BlockPos>>> positions = new HashMap<Integer, Map<Integer,Map<Integer,BlockPos>>>();
	public final int x, y, z;
	
	private BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	/**
	 * Walks the three map levels and creates any missing level or position on the way. An existing
	 * instance is returned unchanged, so the same triple always yields the same object.
	 */
	public static BlockPos getPos(int x, int y, int z)
	{
		Map<Integer, Map<Integer, BlockPos>> yAxis = positions.get(x);
		if(yAxis == null) positions.put(x, yAxis = new HashMap<Integer, Map<Integer,BlockPos>>());
		
		Map<Integer, BlockPos> zAxis = yAxis.get(y);
		if(zAxis == null) yAxis.put(y, zAxis = new HashMap<Integer, BlockPos>());
		
		BlockPos pos = zAxis.get(z);
		if(pos == null) pos = new BlockPos(x, y, z);
		
		zAxis.put(z, pos);
		yAxis.put(y, zAxis);
		positions.put(x, yAxis);
		return pos;
	}
	
	/**
	 * Takes the low 8 bits of each byte field, so each coordinate falls in 0..255. For example,
	 * 0x010203 gives x=1, y=2, z=3.
	 */
	public static BlockPos fromHash(int hash)
	{
		int x = ((hash >> 16) & 0xFF);
		int y = ((hash >> 8) & 0xFF);
		int z = ((hash >> 0) & 0xFF);
		return getPos(x, y, z);
	}

	/**
	 * Moves amt steps along the facing by scaling its per-axis step on each coordinate. A negative
	 * amt moves the opposite way.
	 */
	public BlockPos add(EnumFacing to, int amt) 
	{
		return getPos(x + to.func_82601_c() * amt, y + to.func_96559_d() * amt, z + to.func_82599_e() * amt);
	}

	public BlockPos up(int amt) 
	{
		return add(EnumFacing.UP, amt);
	}

	public BlockPos down(int amt) 
	{
		return add(EnumFacing.DOWN, amt);
	}

	public BlockPos east(int amt) 
	{
		return add(EnumFacing.EAST, amt);
	}

	public BlockPos west(int amt) 
	{
		return add(EnumFacing.WEST, amt);
	}

	public BlockPos south(int amt) 
	{
		return add(EnumFacing.SOUTH, amt);
	}

	public BlockPos north(int amt) 
	{
		return add(EnumFacing.NORTH, amt);
	}

	public BlockPos add(EnumFacing to) 
	{
		return add(to, 1);
	}

	public BlockPos add(BlockPos to) 
	{
		return getPos(x + to.x, y + to.y, z + to.z);
	}
	
	@Override
	public String toString() 
	{
		return "@BlockPos[X:" + x + ",Y:" + y + ",Z:" + z + "]";
	}
}
