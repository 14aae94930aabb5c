// Stand-in for Forge 1.9: a field that gets the proxy class of the side the mod runs on.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SidedProxy
{
	String clientSide();

	String serverSide();

	String modId() default "";
}
