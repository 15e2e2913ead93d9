/*
 * Trophy block that supplies one effect tooltip key but turns off the placed aura, so the
 * inherited applyAura exits at once.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;

import java.util.List;

public final class BreedingTrophyBlock extends AbstractTrophyBlock {
    @Override
    public List<String> getEffectTooltipKeys() {
        return List.of("tooltip.achievement_trophies.breeding_trophy.effect");
    }

    @Override
    public boolean hasPlacedAura() {
        return false;
    }
}
