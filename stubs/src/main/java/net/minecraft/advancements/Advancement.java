// Stand-in for Minecraft's Advancement, written for the achievement_trophies mod.
// An advancement id with its display info (null when it has none).
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    private final DisplayInfo display;

    public Advancement(ResourceLocation id, DisplayInfo display) {
        this.id = id;
        this.display = display;
    }

    public DisplayInfo m_138320_() {
        return this.display;
    }

    public ResourceLocation m_138327_() {
        return this.id;
    }
}
