/*
 * Trophy block whose aura grants one fixed effect, returned from shared static lists rather than
 * built per call.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.aura.TrophyEffectSpec;
import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;

public final class RaidTrophyBlock extends AbstractTrophyBlock {
    /**
     * Amplifier 0 is the effect's base level. The standard 400-tick duration is double the
     * 200-tick check cycle, and all three flags are true.
     */
    private static final List<TrophyEffectSpec> EFFECTS = List.of(
            new TrophyEffectSpec(
                    MobEffects.f_19595_,
                    0,
                    STANDARD_EFFECT_DURATION_TICKS,
                    true,
                    true,
                    true));
    private static final List<String> TOOLTIP_KEYS = List.of(
            "tooltip.achievement_trophies.raid_trophy.effect");

    @Override
    public List<TrophyEffectSpec> getAuraEffects(final BlockState state,
                                                 final TrophyBlockEntity blockEntity) {
        return EFFECTS;
    }

    @Override
    public List<String> getEffectTooltipKeys() {
        return TOOLTIP_KEYS;
    }
}
