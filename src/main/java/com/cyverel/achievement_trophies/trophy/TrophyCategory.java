/*
 * Groups trophies into four categories, each resolving through ModBlocks.baseFor to its own base
 * block.
 */
package com.cyverel.achievement_trophies.trophy;

import com.cyverel.achievement_trophies.registry.ModBlocks;

import net.minecraft.world.level.block.Block;

public enum TrophyCategory {
    NETHER,
    END,
    ADVENTURE,
    HUSBANDRY;

    public Block resolveBaseBlock() {
        return ModBlocks.baseFor(this);
    }
}
