// Stand-in for Minecraft's BlockItem, written for the achievement_trophies mod.
// An item that places its block; place() is the game's placement run by the host.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() {
        return this.block;
    }

    public void m_6192_(Map<Block, Item> blockToItemMap, Item item) {
        blockToItemMap.put(this.block, item);
    }

    protected BlockState m_5965_(BlockPlaceContext context) {
        return this.block.m_5573_(context);
    }

    /** Copies stack data into the placed block entity; nothing to copy here. */
    protected boolean m_7274_(BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) {
        return false;
    }

    public InteractionResult place(BlockPlaceContext context) {
        final BlockState state = this.m_5965_(context);
        if (state == null) {
            return InteractionResult.FAIL;
        }
        final Level level = context.getLevel();
        final BlockPos pos = context.getClickedPos();
        final ItemStack stack = context.getItemInHand();
        level.m_7731_(pos, state, 11);
        this.m_7274_(pos, level, context.getPlayer(), stack, state);
        this.block.m_6402_(level, pos, state, context.getPlayer(), stack);
        stack.shrink(1);
        return InteractionResult.SUCCESS;
    }
}
