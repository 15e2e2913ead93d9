/*
 * Trophy block with no placed aura whose constructor asks for light level 15, the top of the range
 * the base class clamps to.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;

import java.util.List;

public final class FroglightTrophyBlock extends AbstractTrophyBlock {
    public FroglightTrophyBlock() {
        super(15);
    }

    @Override
    public List<String> getEffectTooltipKeys() {
        return List.of("tooltip.achievement_trophies.froglight_trophy.effect");
    }

    @Override
    public boolean hasPlacedAura() {
        return false;
    }
}
