// Stand-in for Minecraft's MinecraftServer, written for the achievement_trophies mod.
// Only holds the server's player profile cache.
package net.minecraft.server;

import net.minecraft.server.players.GameProfileCache;

public class MinecraftServer {
    private final GameProfileCache profileCache = new GameProfileCache();

    public GameProfileCache m_129927_() {
        return this.profileCache;
    }
}
