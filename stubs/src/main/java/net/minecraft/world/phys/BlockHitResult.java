// Stand-in for Minecraft's BlockHitResult, written for the achievement_trophies mod.
// The block a player's click hit.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult {
    public BlockHitResult(BlockPos pos) {
    }
}
