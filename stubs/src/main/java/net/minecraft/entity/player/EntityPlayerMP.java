// Stand-in for Minecraft 1.9: a player on the server, at permission level 0 until made an operator.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer
{
	public int permissionLevel;

	public EntityPlayerMP(World world, String name)
	{
		super(world, name);
	}

	@Override
	public boolean func_70003_b(int permissionLevel, String command)
	{
		return this.permissionLevel >= permissionLevel;
	}

	public void func_70634_a(double x, double y, double z)
	{
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		System.out.println(func_70005_c_() + " is now at " + x + ", " + y + ", " + z);
	}
}
