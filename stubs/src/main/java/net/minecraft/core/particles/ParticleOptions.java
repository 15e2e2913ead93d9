// Stand-in for Minecraft's ParticleOptions, written for the achievement_trophies mod.
// The type of a particle a level is asked to spawn.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
