// Stand-in for Minecraft's ChatFormatting, written for the achievement_trophies mod.
// The text colours the mod's tooltips use.
package net.minecraft;

public enum ChatFormatting {
    DARK_PURPLE,
    GRAY
}
