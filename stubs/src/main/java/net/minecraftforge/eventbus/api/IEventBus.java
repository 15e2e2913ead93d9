// Stand-in for Forge's IEventBus, written for the achievement_trophies mod.
// register(Class) subscribes its static @SubscribeEvent methods, register(object) its instance ones.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    /** Calls every subscribed method whose parameter type accepts the event; false, as nothing can cancel. */
    boolean post(Event event);
}
