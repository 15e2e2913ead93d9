// Stand-in for Minecraft's LayerDefinition, written for the achievement_trophies mod.
// A mesh plus its texture size; bakes into the layer's root ModelPart.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int textureWidth, int textureHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int textureWidth, int textureHeight) {
        return new LayerDefinition(mesh, textureWidth, textureHeight);
    }

    /** Host: a fresh root part. */
    public ModelPart bake() {
        return mesh.m_171576_().bake();
    }
}
