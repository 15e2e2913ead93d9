// Stand-in for Minecraft's SoundEvent, written for the achievement_trophies mod.
// A sound known by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    public SoundEvent(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return this.location;
    }

    @Override
    public String toString() {
        return this.location.toString();
    }
}
