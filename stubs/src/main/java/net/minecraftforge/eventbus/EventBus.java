// Stand-in for Forge's event bus implementation, written for the achievement_trophies mod.
// Keeps the @SubscribeEvent methods of what is registered and calls them, in order, for each posted event.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        final boolean isClass = target instanceof Class<?>;
        final Class<?> type = isClass ? (Class<?>) target : target.getClass();
        int found = 0;
        for (final Method method : type.getDeclaredMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException("@SubscribeEvent method must take one Event: " + method);
            }
            method.setAccessible(true);
            this.listeners.add(new Listener(isClass ? null : target, method));
            found++;
        }
        if (found == 0) {
            throw new IllegalArgumentException("No @SubscribeEvent methods to register on " + target);
        }
    }

    @Override
    public boolean post(Event event) {
        // Listeners run in registration order, and the priority of each @SubscribeEvent is
        // ignored, unlike Forge's bus, which orders them by EventPriority.
        for (final Listener listener : this.listeners) {
            if (listener.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.method().invoke(listener.target(), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException runtime ? runtime : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Always false, unlike Forge, whose post returns true when a cancelable event was
        // canceled.
        return false;
    }
}
