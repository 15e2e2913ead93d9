// Stand-in for Minecraft's RenderShape, written for the achievement_trophies mod.
// How a block is drawn.
package net.minecraft.world.level.block;

public enum RenderShape {
    MODEL
}
