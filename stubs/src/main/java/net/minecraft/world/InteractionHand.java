// Stand-in for Minecraft's InteractionHand, written for the achievement_trophies mod.
// The hand a player uses something with.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
