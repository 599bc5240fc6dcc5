// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;

public class IEventBus {
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) {
        targets.add(target);
    }

    public void post(Object event) throws ReflectiveOperationException {
        for (Object target : targets) {
            // Passing a Class registers nothing useful here; Forge would scan its static
            // @SubscribeEvent methods.
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event) && takesRegistry(method.getGenericParameterTypes()[0], event)) {
                    method.invoke(target, event);
                }
            }
        }
    }

    private static boolean takesRegistry(Type parameter, Object event) {
        return !(event instanceof RegistryEvent.Register) || parameter instanceof ParameterizedType
                && ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getRegistry().type;
    }
}
