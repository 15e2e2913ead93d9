package com.cyverel.achievement_trophies.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The dropped trophy that TrophyItem.createEntity puts in place of the plain item entity.
 */
public class TrophyItemEntity extends ItemEntity {
    public TrophyItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(level, x, y, z, stack);
    }
}
