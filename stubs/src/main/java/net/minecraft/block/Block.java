// Stand-in for Minecraft 1.9: a few blocks under Minecraft's numeric ids; an unknown id is air.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;

public class Block
{
	private static final Map<Integer, Block> REGISTRY = new HashMap<>();
	private final int id;

	static
	{
		// air, stone, grass, dirt and the standing sign, whose tile entity keeps its text
		for(int id : new int[] {0, 1, 2, 3, 63}) REGISTRY.put(id, new Block(id));
	}

	private Block(int id)
	{
		this.id = id;
	}

	public static Block func_149729_e(int id)
	{
		return REGISTRY.getOrDefault(id, REGISTRY.get(0));
	}

	public static int func_149682_b(Block block)
	{
		return block.id;
	}

	public IBlockState func_176203_a(int meta)
	{
		return new State(this, meta);
	}

	public int func_176201_c(IBlockState state)
	{
		return ((State)state).meta;
	}

	private static class State implements IBlockState
	{
		private final Block block;
		private final int meta;

		State(Block block, int meta)
		{
			this.block = block;
			this.meta = meta;
		}

		@Override
		public Block func_177230_c()
		{
			return block;
		}
	}
}
