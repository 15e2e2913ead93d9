/*
 * Trophy block whose aura gives each claimed player one randomly chosen effect instead of a fixed
 * list. Because it replaces applyAuraEffects, the inherited getAuraEffects, which is still empty,
 * is never consulted for this block.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;

public final class BreweryTrophyBlock extends AbstractTrophyBlock {
    /**
     * 200 ticks, equal to the base class's check interval and half of the standard 400.
     */
    public static final int RANDOM_EFFECT_DURATION_TICKS = 200;
    /**
     * Ten candidate effects, each with equal odds of being drawn.
     */
    private static final List<MobEffect> RANDOM_EFFECTS = List.of(
            MobEffects.f_19607_,
            MobEffects.f_19609_,
            MobEffects.f_19603_,
            MobEffects.f_19611_,
            MobEffects.f_19605_,
            MobEffects.f_19606_,
            MobEffects.f_19600_,
            MobEffects.f_19591_,
            MobEffects.f_19596_,
            MobEffects.f_19608_);
    private static final List<String> TOOLTIP_KEYS = List.of(
            "tooltip.achievement_trophies.brewery_trophy.effect",
            "tooltip.achievement_trophies.brewery_trophy.effect_list");

    @Override
    public List<String> getEffectTooltipKeys() {
        return TOOLTIP_KEYS;
    }

    @Override
    public void applyAuraEffects(final ServerLevel level,
                                 final ServerPlayer player,
                                 final BlockState state,
                                 final TrophyBlockEntity blockEntity) {
        final RandomSource random = level.m_213780_();
        // The bounded draw yields an index from 0 to size minus one, here 0 to 9. A new draw
        // happens for each player, so two players in range can receive different effects.
        final MobEffect selectedEffect = RANDOM_EFFECTS.get(random.m_188503_(RANDOM_EFFECTS.size()));
        player.m_7292_(new MobEffectInstance(
                selectedEffect,
                RANDOM_EFFECT_DURATION_TICKS,
                0,
                true,
                true,
                true));
    }
}
