// Stand-in for Minecraft's ModelLayerLocation, written for the achievement_trophies mod.
// The key a model layer is registered and baked under (value equality).
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
