// Stand-in for Minecraft's SimpleParticleType, written for the achievement_trophies mod.
// A particle type with no options, known by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType implements ParticleOptions {
    private final ResourceLocation id;

    public SimpleParticleType(ResourceLocation id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id.toString();
    }
}
