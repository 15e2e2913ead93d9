// Stand-in for Minecraft's Rarity, written for the achievement_trophies mod.
// How rare an item is shown; COMMON unless its properties say otherwise.
package net.minecraft.world.item;

public enum Rarity {
    COMMON,
    RARE
}
