// Stand-in for Minecraft 1.9: one world kept in memory; any position not set holds air.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World
{
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state != null ? state : Block.func_149729_e(0).func_176203_a(0);
	}

	public boolean func_175623_d(BlockPos pos)
	{
		return !blocks.containsKey(pos);
	}

	public TileEntity func_175625_s(BlockPos pos)
	{
		return tiles.get(pos);
	}

	/**
	 * The flags only tell whom to notify, and this world has nobody to tell.
	 */
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
	{
		tiles.remove(pos);
		if(Block.func_149682_b(state.func_177230_c()) == 0) blocks.remove(pos);
		else blocks.put(pos, state);
		return true;
	}

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tiles.put(pos, tile);
	}
}
