/*
 * Describes the server-side effect a placed trophy applies to a player; NONE is the shared no-op
 * that TrophyDefinition.hasPlacedAura compares against by identity.
 */
package com.cyverel.achievement_trophies.trophy;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

@FunctionalInterface
public interface TrophyAura {
    TrophyAura NONE = (level, player, blockEntity) -> {
    };

    void apply(ServerLevel level, ServerPlayer player, TrophyBlockEntity blockEntity);
}
