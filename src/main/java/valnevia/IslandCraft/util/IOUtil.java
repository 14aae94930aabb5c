/*
 * Wraps config and other file access so that failures never throw. Opening a file yields null on
 * any error, and reading NBT yields an empty compound on any error, including a null stream from a
 * failed open.
 */
package valnevia.IslandCraft.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import valnevia.IslandCraft.cfg.ModCfg;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class IOUtil 
{
	public static InputStream loadAbstractFile(File fl)
	{
		try
		{
			return new FileInputStream(fl);
		}
		catch(Throwable err)
		{
			return null;
		}
	}
	
	/**
	 * Resolves the name relative to the folder returned by ModCfg.getCfgFolder.
	 */
	public static InputStream loadCfgFile(String f)
	{
		return loadAbstractFile(new File(ModCfg.getCfgFolder(), f));
	}
	
	public static NBTTagCompound deserializeCfgFile(String f)
	{
		try
		{
			return CompressedStreamTools.func_74796_a(loadCfgFile(f));
		}
		catch(Throwable err)
		{
			return new NBTTagCompound();
		}
	}
	
	public static NBTTagCompound deserializeAbstractFile(File fl)
	{
		try
		{
			return CompressedStreamTools.func_74796_a(loadAbstractFile(fl));
		}
		catch(Throwable err)
		{
			return new NBTTagCompound();
		}
	}
	
	/**
	 * Writes the compound compressed, overwriting the file. Any error is swallowed, so callers get
	 * no sign that the write failed.
	 */
	public static void serializeAbstractFile(File fl, NBTTagCompound n)
	{
		try
		{
			if(!fl.exists())
			{
				// creates the parent directories, then replaces the directory made at the file's path with an empty file
				fl.mkdirs();
				fl.delete();
				fl.createNewFile();
			}
			OutputStream os = new FileOutputStream(fl);
			CompressedStreamTools.func_74799_a(n, os);
			os.flush();
			os.close();
		}
		catch(Throwable err)
		{
			
		}
	}
}
