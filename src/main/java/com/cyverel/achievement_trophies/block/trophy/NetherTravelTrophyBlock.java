/*
 * Trophy block with no tooltip keys and no placed aura, so applyAura returns immediately.
 */
package com.cyverel.achievement_trophies.block.trophy;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;

public final class NetherTravelTrophyBlock extends AbstractTrophyBlock {
    @Override
    public boolean hasPlacedAura() {
        return false;
    }
}
