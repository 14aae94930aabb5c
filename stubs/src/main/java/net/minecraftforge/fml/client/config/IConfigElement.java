// Stand-in for Forge 1.9: an entry of a config screen, a category or one property.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement
{
	String getName();

	List<IConfigElement> getChildElements();

	void set(Object value);
}
