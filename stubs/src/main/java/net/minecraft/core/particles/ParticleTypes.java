// Stand-in for Minecraft's ParticleTypes, written for the achievement_trophies mod.
// The particle types the mod spawns, named by neutral ids.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType f_123760_ = new SimpleParticleType(new ResourceLocation("minecraft", "f_123760_"));
    public static final SimpleParticleType f_123811_ = new SimpleParticleType(new ResourceLocation("minecraft", "f_123811_"));

    private ParticleTypes() {
    }
}
