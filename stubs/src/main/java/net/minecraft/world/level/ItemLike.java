// Stand-in for Minecraft's ItemLike, written for the achievement_trophies mod.
// Anything a stack can be made of.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
