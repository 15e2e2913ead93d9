// Stand-in for Minecraft's VertexConsumer, written for the achievement_trophies mod.
// Receives the transformed vertex positions a model draws (no real graphics).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
