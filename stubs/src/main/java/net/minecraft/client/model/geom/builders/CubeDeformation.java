// Stand-in for Minecraft's CubeDeformation, written for the achievement_trophies mod.
// How far a box grows outward on every face, in pixels.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
