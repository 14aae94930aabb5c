// Stand-in for Forge 1.9: a config file a user edits, each category a block and each property one
// line, such as I:"Island Spawn Height"=136, under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Configuration
{
	private static final Pattern PROPERTY = Pattern.compile("([IB]):\"?([^\"=]*)\"?=(.*)");
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

	public Configuration(File file)
	{
		this.file = file;
		if(!file.isFile()) return;
		try
		{
			ConfigCategory category = null;
			for(String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
			{
				line = line.trim();
				Matcher property = PROPERTY.matcher(line);
				// Forge names a nested category by its parent's name, a dot and its own name; here
				// an inner block becomes a top-level category, and its "}" also ends the outer
				// one.
				if(line.endsWith("{")) category = getCategory(line.substring(0, line.length() - 1).trim());
				else if(line.equals("}")) category = null;
				else if(category != null && property.matches()) category.put(property.group(2), new Property(property.group(2), property.group(1).charAt(0), property.group(3).trim()));
			}
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public Set<String> getCategoryNames()
	{
		return categories.keySet();
	}

	public ConfigCategory getCategory(String name)
	{
		ConfigCategory category = categories.get(name);
		if(category == null) categories.put(name, category = new ConfigCategory(name));
		return category;
	}

	/**
	 * The stored property, added with its default when missing.
	 */
	private Property get(String name, String category, char type, String defaultValue, String comment)
	{
		Property property = getCategory(category).get(name);
		if(property == null) getCategory(category).put(name, property = new Property(name, type, defaultValue));
		property.comment = comment;
		return property;
	}

	public int getInt(String name, String category, int defaultValue, int min, int max, String comment)
	{
		Property property = get(name, category, 'I', Integer.toString(defaultValue), comment + " [range: " + min + " ~ " + max + ", default: " + defaultValue + "]");
		int value;
		try
		{
			value = Integer.parseInt(property.value);
		}
		catch(NumberFormatException e)
		{
			value = defaultValue;
		}
		return Math.max(min, Math.min(max, value));
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		String value = get(name, category, 'B', Boolean.toString(defaultValue), comment + " [default: " + defaultValue + "]").value;
		return value.equalsIgnoreCase("true") || !value.equalsIgnoreCase("false") && defaultValue;
	}

	public void save()
	{
		StringBuilder text = new StringBuilder("# Configuration file\n");
		for(ConfigCategory category : categories.values())
		{
			text.append('\n').append(category.getName()).append(" {\n");
			for(Property property : category.values())
			{
				if(property.comment != null) text.append("    # ").append(property.comment).append('\n');
				text.append("    ").append(property.type).append(":\"").append(property.name).append("\"=").append(property.value).append("\n\n");
			}
			text.append("}\n");
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public String toString()
	{
		return file.getAbsolutePath();
	}
}
