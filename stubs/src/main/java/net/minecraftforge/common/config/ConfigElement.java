// Stand-in for Forge 1.9: a config screen's entry for a category, whose children are its
// properties, or for one property, which takes a new value.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property)
	{
		this.category = null;
		this.property = property;
	}

	@Override
	public String getName()
	{
		return property != null ? property.name : category.getName();
	}

	@Override
	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> children = new ArrayList<>();
		if(category != null) for(Property child : category.values()) children.add(new ConfigElement(child));
		return children;
	}

	@Override
	public void set(Object value)
	{
		property.value = String.valueOf(value);
	}
}
