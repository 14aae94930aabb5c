// Stand-in for Minecraft 1.9: a block's extra data, kept in NBT under the id its kind is registered with.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> KINDS = new HashMap<>();
	private World world;
	private BlockPos pos;

	static
	{
		KINDS.put("Sign", TileEntitySign.class);
	}

	public void func_145839_a(NBTTagCompound nbt)
	{
		pos = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
	}

	public void func_145841_b(NBTTagCompound nbt)
	{
		for(Map.Entry<String, Class<? extends TileEntity>> kind : KINDS.entrySet())
			if(kind.getValue() == getClass()) nbt.func_74778_a("id", kind.getKey());
		nbt.func_74768_a("x", pos.x);
		nbt.func_74768_a("y", pos.y);
		nbt.func_74768_a("z", pos.z);
	}

	public static TileEntity func_184246_b(World world, NBTTagCompound nbt)
	{
		// An id that no kind is registered with gives no tile entity.
		Class<? extends TileEntity> kind = KINDS.get(nbt.func_74779_i("id"));
		if(kind == null) return null;
		try
		{
			TileEntity tile = kind.newInstance();
			tile.func_145839_a(nbt);
			return tile;
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	public void func_145834_a(World world)
	{
		this.world = world;
	}

	public World func_145831_w()
	{
		return world;
	}

	public void func_174878_a(BlockPos pos)
	{
		this.pos = pos;
	}

	public void func_70296_d()
	{
		// Nothing to do: this stand-in's world is not saved to disk.
	}
}
