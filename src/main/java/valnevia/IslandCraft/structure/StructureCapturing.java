/*
 * Holds a structure as per-position block ids, metadata and tile entities, keyed by shared
 * BlockPos instances. The structure is filled either by capture, which reads the world a
 * StructureSnapshot points at, or by readFromNBT. writeToNBT stores it under a "Locations" list
 * using the same keys readFromNBT expects. build replays every stored position into a world,
 * shifted by an offset.
 */
package valnevia.IslandCraft.structure;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import valnevia.IslandCraft.util.TileEntityUtils;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class StructureCapturing 
{
	/**
	 * Both maps are always filled together by setBlockAt, so a position with a block id also has
	 * metadata.
	 */
	private Map<BlockPos, Integer> 
		blocks = new HashMap<BlockPos, Integer>(),
		metadatas = new HashMap<BlockPos, Integer>();
	private Map<BlockPos, TileEntity> tiles = new HashMap<BlockPos, TileEntity>();
	/**
	 * Grows to cover every position set, but starts as the unit box, so it always includes 0..1 on
	 * each axis. For example, setting (5,-2,0) gives (0,-2,0)-(5,1,1).
	 */
	private AxisAlignedBB buildBox = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
	
	protected StructureCapturing() {}
	
	/**
	 * Stores the snapshot's positions as they are, in world coordinates, so building at an offset
	 * places each one at position plus offset. worldObj must be set on the snapshot first.
	 * setTileAt is called even when no tile entity is present, which records a null entry.
	 */
	public static StructureCapturing capture(StructureSnapshot snapshot)
	{
		StructureCapturing structure = new StructureCapturing();
		for(BlockPos pos : snapshot.positions.toArray(new BlockPos[0]))
		{
			IBlockState b = snapshot.worldObj.func_180495_p(new net.minecraft.util.math.BlockPos(pos.x, pos.y, pos.z));
			int meta = b.func_177230_c().func_176201_c(b);
			TileEntity te = snapshot.worldObj.func_175625_s(new net.minecraft.util.math.BlockPos(pos.x, pos.y, pos.z));
			structure.setBlockAt(pos, b.func_177230_c(), meta);
			structure.setTileAt(pos, te);
		}
		return structure;
	}
	
	/**
	 * Adds to what is already held rather than replacing it. A position listed twice keeps its
	 * last entry.
	 */
	public void readFromNBT(NBTTagCompound nbt)
	{
		NBTTagList locations = nbt.func_150295_c("Locations", 10);
		for(int i = 0; i < locations.func_74745_c(); ++i)
		{
			NBTTagCompound location = locations.func_150305_b(i);
			NBTTagCompound tileTag = location.func_74775_l("Tile");
			TileEntity tile = null;
			// A tile entity is created only when the Tile tag passes this check; otherwise the
			// position records null. The tile entity is built without a world.
			if(!tileTag.func_82582_d()) tile = TileEntity.func_184246_b(null, tileTag);
			int block = location.func_74762_e("Block");
			int meta = location.func_74762_e("Metadata");
			BlockPos pos = BlockPos.getPos(location.func_74762_e("x"), location.func_74762_e("y"), location.func_74762_e("z"));
			setBlockAt(pos, Block.func_149729_e(block), meta);
			setTileAt(pos, tile);
		}
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
		NBTTagList locations = new NBTTagList();
		// Iterates over an array copy of the union, so no live key-set view is walked.
		for(BlockPos pos : getTotalPositions().toArray(new BlockPos[0]))
		{
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("x", pos.x);
			tag.func_74768_a("y", pos.y);
			tag.func_74768_a("z", pos.z);
			// The block is saved as its numeric id, so reading it back relies on the same ids
			// being registered.
			tag.func_74768_a("Block", Block.func_149682_b(getBlockAt(pos)));
			tag.func_74768_a("Metadata", getBlockMetadataAt(pos));
			// Positions with no tile entity get no Tile tag at all.
			if(getTileAt(pos) != null)
			{
				NBTTagCompound tile = new NBTTagCompound();
				getTileAt(pos).func_145841_b(tile);
				tag.func_74782_a("Tile", tile);
			}
			locations.func_74742_a(tag);
		}
		nbt.func_74782_a("Locations", locations);
	}
	
	/**
	 * For each position it places the block state built from the stored block and metadata at pos
	 * plus at. When a tile entity is stored, it then attaches a copy moved to the new position and
	 * set to the target world.
	 */
	public void build(World world, BlockPos at)
	{
		for(BlockPos pos : getTotalPositions().toArray(new BlockPos[0]))
		{
			BlockPos bp = pos.add(at);
			// Building from a copy leaves the stored tile entity untouched, so the structure can
			// be built again.
			TileEntity te = TileEntityUtils.copy(getTileAt(pos));
			if(te != null) te.func_174878_a(new net.minecraft.util.math.BlockPos(bp.x, bp.y, bp.z));
			if(te != null) te.func_145834_a(world);
			Block b = getBlockAt(pos);
			int m = getBlockMetadataAt(pos);
			world.func_180501_a(new net.minecraft.util.math.BlockPos(bp.x, bp.y, bp.z), b.func_176203_a(m), 2 | 1);
			if(te != null) world.func_175690_a(new net.minecraft.util.math.BlockPos(bp.x, bp.y, bp.z), te);
			if(te != null)te.func_70296_d();
		}
	}

	/**
	 * Returns a new set joining the three key sets, so callers can change it without touching the
	 * maps.
	 */
	public Set<BlockPos> getTotalPositions() 
	{
		Set<BlockPos> locs = new HashSet<BlockPos>();
		locs.addAll(getBlockPositions());
		locs.addAll(getMetadataPositions());
		locs.addAll(getTilePositions());
		return locs;
	}
	
	/**
	 * Returns the map's live key view, not a copy.
	 */
	public Set<BlockPos> getTilePositions() 
	{
		return tiles.keySet();
	}

	public Set<BlockPos> getMetadataPositions() 
	{
		return metadatas.keySet();
	}

	public Set<BlockPos> getBlockPositions() 
	{
		return blocks.keySet();
	}

	public void setBlockAt(BlockPos pos, Block block, int meta) 
	{
		buildBox = new AxisAlignedBB(
				Math.min(buildBox.field_72340_a, pos.x), Math.min(buildBox.field_72338_b, pos.y), Math.min(buildBox.field_72339_c, pos.z),
				Math.max(buildBox.field_72336_d, pos.x), Math.max(buildBox.field_72337_e, pos.y), Math.max(buildBox.field_72334_f, pos.z));
		blocks.put(pos, Block.func_149682_b(block));
		metadatas.put(pos, meta);
	}

	public void setTileAt(BlockPos pos, TileEntity te) 
	{
		buildBox = new AxisAlignedBB(
				Math.min(buildBox.field_72340_a, pos.x), Math.min(buildBox.field_72338_b, pos.y), Math.min(buildBox.field_72339_c, pos.z),
				Math.max(buildBox.field_72336_d, pos.x), Math.max(buildBox.field_72337_e, pos.y), Math.max(buildBox.field_72334_f, pos.z));
		tiles.put(pos, te);
	}

	/**
	 * Throws NullPointerException when the position has no stored block, because the null Integer
	 * is unboxed.
	 */
	public Block getBlockAt(BlockPos pos) 
	{
		return Block.func_149729_e(blocks.get(pos));
	}

	/**
	 * Unboxing throws NullPointerException for a position with no metadata entry.
	 */
	public int getBlockMetadataAt(BlockPos pos) 
	{
		return metadatas.get(pos);
	}

	public TileEntity getTileAt(BlockPos pos) 
	{
		return tiles.get(pos);
	}
}
