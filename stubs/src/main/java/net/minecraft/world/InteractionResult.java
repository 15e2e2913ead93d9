// Stand-in for Minecraft's InteractionResult, written for the achievement_trophies mod.
// What came of a use or a placement.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    CONSUME,
    PASS,
    FAIL
}
