// Stand-in for Forge's ServerStoppedEvent, written for the achievement_trophies mod.
// Posted by the host on MinecraftForge.EVENT_BUS once the server has stopped.
package net.minecraftforge.event.server;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.eventbus.api.Event;

public class ServerStoppedEvent extends Event {
    public ServerStoppedEvent(MinecraftServer server) {
    }
}
