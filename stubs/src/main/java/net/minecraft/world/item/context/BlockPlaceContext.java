// Stand-in for Minecraft's BlockPlaceContext, written for the achievement_trophies mod.
// Who places which stack at which position, and the way the placer faces.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
    private final Level level;
    private final Player player;
    private final BlockPos pos;
    private final ItemStack stack;

    public BlockPlaceContext(Level level, Player player, BlockPos pos, ItemStack stack) {
        this.level = level;
        this.player = player;
        this.pos = pos;
        this.stack = stack;
    }

    public Level getLevel() {
        return this.level;
    }

    public Player getPlayer() {
        return this.player;
    }

    public BlockPos getClickedPos() {
        return this.pos;
    }

    public ItemStack getItemInHand() {
        return this.stack;
    }

    public Direction m_8125_() {
        return this.player.getHorizontalFacing();
    }
}
