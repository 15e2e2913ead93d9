// Stand-in for Minecraft's MobEffect, written for the achievement_trophies mod.
// A named status effect (see MobEffects).
package net.minecraft.world.effect;

public class MobEffect {
    private final String name;

    MobEffect(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
