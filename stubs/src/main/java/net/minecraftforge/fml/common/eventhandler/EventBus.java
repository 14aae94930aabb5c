// Stand-in for Forge 1.9: hands each posted event to the registered @SubscribeEvent methods whose
// parameter type it is.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventBus
{
	private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

	/**
	 * Registering one object twice adds its handlers twice here, while Forge ignores the second
	 * call.
	 */
	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
			if(method.isAnnotationPresent(SubscribeEvent.class)) handlers.add(new AbstractMap.SimpleEntry<>(target, method));
	}

	public void post(Object event)
	{
		for(Map.Entry<Object, Method> handler : handlers)
			if(handler.getValue().getParameterTypes()[0].isInstance(event))
			{
				try
				{
					handler.getValue().invoke(handler.getKey(), event);
				}
				catch(ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}
	}
}
