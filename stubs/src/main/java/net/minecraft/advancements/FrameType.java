// Stand-in for Minecraft's FrameType, written for the achievement_trophies mod.
// The frame an advancement is drawn with.
package net.minecraft.advancements;

public enum FrameType {
    TASK,
    CHALLENGE,
    GOAL
}
