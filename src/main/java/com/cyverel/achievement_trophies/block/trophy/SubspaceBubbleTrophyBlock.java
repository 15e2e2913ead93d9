/*
 * Defines a trophy block whose aura is one fixed TrophyEffectSpec and whose tooltip is one
 * translation key. Both lists are built once and every call returns the same instance.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.aura.TrophyEffectSpec;
import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import java.util.List;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;

public final class SubspaceBubbleTrophyBlock extends AbstractTrophyBlock {
	/**
	 * List.of gives an unmodifiable list, so no caller can alter this shared aura spec.
	 */
	private static final List<TrophyEffectSpec> EFFECTS = List.of(new TrophyEffectSpec(MobEffects.f_19596_, 1, 400, true, true, true));
	private static final List<String> TOOLTIP_KEYS = List.of(
		"tooltip.achievement_trophies.subspace_bubble_trophy.effect"
	);

	@Override
	public List<TrophyEffectSpec> getAuraEffects(BlockState state, TrophyBlockEntity blockEntity) {
		return EFFECTS;
	}

	@Override
	public List<String> getEffectTooltipKeys() {
		return TOOLTIP_KEYS;
	}
}
