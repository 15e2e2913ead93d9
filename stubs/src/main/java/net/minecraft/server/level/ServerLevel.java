// Stand-in for Minecraft's ServerLevel, written for the achievement_trophies mod.
// A server-side Level that belongs to a MinecraftServer and sends particle bursts.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }

    @Override
    public MinecraftServer m_7654_() {
        return this.server;
    }

    /** Records a burst of count particles spread by (dx, dy, dz); returns the count. */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        this.getParticles().add(new SpawnedParticle(type, x, y, z, count, dx, dy, dz, speed));
        return count;
    }
}
