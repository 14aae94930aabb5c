// Stand-in for Minecraft 1.9: a sign's four lines of text.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntitySign extends TileEntity
{
	public final String[] field_145915_a = {"", "", "", ""};

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		for(int i = 0; i < 4; ++i) field_145915_a[i] = nbt.func_74779_i("Text" + (i + 1));
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		// Writes plain text; Minecraft writes each line as JSON.
		for(int i = 0; i < 4; ++i) nbt.func_74778_a("Text" + (i + 1), field_145915_a[i]);
	}
}
