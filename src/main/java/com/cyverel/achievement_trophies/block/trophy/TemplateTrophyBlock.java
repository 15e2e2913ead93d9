/*
 * Defines a trophy block with one effect tooltip key and no placed aura, since hasPlacedAura
 * returns false.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;

import java.util.List;

public final class TemplateTrophyBlock extends AbstractTrophyBlock {
	@Override
	public List<String> getEffectTooltipKeys() {
		return List.of("tooltip.achievement_trophies.template_trophy.effect");
	}

	@Override
	public boolean hasPlacedAura() {
		return false;
	}
}
