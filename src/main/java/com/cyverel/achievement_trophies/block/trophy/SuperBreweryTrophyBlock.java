/*
 * Defines a trophy block that overrides applyAuraEffects instead of returning an aura list. Each
 * call gives the player two different effects drawn at random from a fixed pool of fifteen, each
 * lasting RANDOM_EFFECT_DURATION_TICKS at amplifier 0. Its two tooltip keys describe the effect
 * and the pool.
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

public final class SuperBreweryTrophyBlock extends AbstractTrophyBlock {
	/**
	 * At 20 game ticks per second, 200 ticks is ten seconds.
	 */
	public static final int RANDOM_EFFECT_DURATION_TICKS = 200;
	/**
	 * The pool needs at least two entries, because the second draw in applyAuraEffects is bounded
	 * by its size minus one.
	 */
	private static final List<MobEffect> RANDOM_EFFECTS = List.of(
		MobEffects.f_19617_,
		MobEffects.f_19592_,
		MobEffects.f_19593_,
		MobEffects.f_19607_,
		MobEffects.f_19598_,
		MobEffects.f_19595_,
		MobEffects.f_19609_,
		MobEffects.f_19603_,
		MobEffects.f_19611_,
		MobEffects.f_19605_,
		MobEffects.f_19606_,
		MobEffects.f_19591_,
		MobEffects.f_19596_,
		MobEffects.f_19600_,
		MobEffects.f_19608_
	);
	private static final List<String> TOOLTIP_KEYS = List.of(
		"tooltip.achievement_trophies.super_brewery_trophy.effect",
		"tooltip.achievement_trophies.super_brewery_trophy.effect_list"
	);

	@Override
	public List<String> getEffectTooltipKeys() {
		return TOOLTIP_KEYS;
	}

	@Override
	public void applyAuraEffects(ServerLevel level, ServerPlayer player, BlockState state, TrophyBlockEntity blockEntity) {
		RandomSource random = level.m_213780_();
		int firstIndex = random.m_188503_(RANDOM_EFFECTS.size());
		// Pick a second, distinct index by skipping over the first one
		int secondIndex = random.m_188503_(RANDOM_EFFECTS.size() - 1);
		// With 15 effects, firstIndex is in 0..14 and secondIndex is drawn from 0..13. If first is
		// 5 and the draw is 7, it becomes 8. A draw of 3 stays 3. So the second never equals the
		// first.
		if (secondIndex >= firstIndex) {
			secondIndex++;
		}
		addEffect(player, RANDOM_EFFECTS.get(firstIndex));
		addEffect(player, RANDOM_EFFECTS.get(secondIndex));
	}

	private static void addEffect(ServerPlayer player, MobEffect effect) {
		// The three true flags are ambient, visible and show icon.
		player.m_7292_(new MobEffectInstance(effect, RANDOM_EFFECT_DURATION_TICKS, 0, true, true, true));
	}
}
