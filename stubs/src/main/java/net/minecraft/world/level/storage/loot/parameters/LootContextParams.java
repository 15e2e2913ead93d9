// Stand-in for Minecraft's LootContextParams, written for the achievement_trophies mod.
// The loot parameter the mod reads: the broken block's block entity.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class LootContextParams {
    public static final LootContextParam<BlockEntity> f_81462_ = new LootContextParam<>(new ResourceLocation("minecraft", "f_81462_"));

    private LootContextParams() {
    }
}
