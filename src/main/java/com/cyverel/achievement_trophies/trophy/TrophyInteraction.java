/*
 * Defines a pluggable handler for using a trophy block, plus two shared handlers: one that always
 * passes and one that asks the block entity to run its interaction.
 */
package com.cyverel.achievement_trophies.trophy;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Defines client/server-safe interaction behavior for a trophy block.
 */
@FunctionalInterface
public interface TrophyInteraction {
    TrophyInteraction PASS = (blockEntity, player, hand, result) -> InteractionResult.PASS;

    TrophyInteraction ANIMATE = (blockEntity, player, hand, result) -> {
        // Checking for null first keeps the next line from throwing when reading f_46443_.
        if (blockEntity.m_58904_() == null) return InteractionResult.PASS;
        // When f_46443_ is set, reports success without calling triggerInteraction.
        if (blockEntity.m_58904_().f_46443_) return InteractionResult.SUCCESS;
        // Consumes the use only when triggerInteraction reports true; otherwise passes.
        return blockEntity.triggerInteraction() ? InteractionResult.CONSUME : InteractionResult.PASS;
    };

    InteractionResult use(TrophyBlockEntity blockEntity, Player player, InteractionHand hand, BlockHitResult result);
}
