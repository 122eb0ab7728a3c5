/* Stand-in for the Bukkit API: only what the plug-ins and the stand-in server call. */
package org.bukkit.event;

import java.lang.annotation.*;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
