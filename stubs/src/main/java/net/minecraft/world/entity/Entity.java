// Stand-in for Minecraft's Entity, written for the achievement_trophies mod.
// Something in a level with a UUID, a position, a motion and alive/removed flags the host sets.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private Vec3 motion = Vec3.ZERO;
    private boolean alive = true;
    private boolean removed;

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return this.level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return this.x;
    }

    public double m_20186_() {
        return this.y;
    }

    public double m_20189_() {
        return this.z;
    }

    public Vec3 m_20184_() {
        return this.motion;
    }

    public void m_20256_(Vec3 motion) {
        this.motion = motion;
    }

    public UUID m_20148_() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    /**
     * Reads a flag of its own that the host sets, whereas Minecraft's Entity counts as alive only
     * while it is not removed.
     */
    public boolean m_6084_() {
        return this.alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public boolean m_213877_() {
        return this.removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
}
