/*
 * Item form of a trophy: it places the shared base block for its category, stamps the definition's
 * light level into the placed state, and hands the trophy ID and stack to the block entity after
 * placement. Many trophy items share one block, so each item takes its translation key from its
 * definition ID and leaves the block-to-item map alone. Dropped stacks become TrophyItemEntity
 * instances, and stacks in inventories periodically try to fill in a missing owner name through
 * TrophyOwnerData. The tooltip lists the definition's effects, its advancement and the owner.
 */
package com.cyverel.achievement_trophies.item;

import com.cyverel.achievement_trophies.block.TrophyBaseBlock;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public final class TrophyItem extends BlockItem {
    /**
     * Supplies the base block, light level, ID and tooltip keys, and is fixed at construction.
     */
    private final TrophyDefinition definition;

    public TrophyItem(final TrophyDefinition definition, final Item.Properties properties) {
        super(definition.category().resolveBaseBlock(), properties);
        this.definition = definition;
    }

    public TrophyDefinition definition() {
        return this.definition;
    }

    @Override
    public String m_5524_() {
        // Built from the definition ID rather than the shared block, so trophies on the same base
        // block still get distinct names.
        return "block.achievement_trophies." + this.definition.id().m_135815_();
    }

    // Several trophies share one base block, so none of them claims it in the block-to-item map.
    @Override
    public void m_6192_(final Map<Block, Item> blockToItemMap, final Item item) {
    }

    @Nullable
    @Override
    protected BlockState m_5965_(final BlockPlaceContext context) {
        // A null from the parent means the block cannot be placed here and is passed on. Otherwise
        // the light property is set so the state put into the world already carries this trophy's
        // light level.
        final BlockState baseState = super.m_5965_(context);
        return baseState == null ? null : baseState.m_61124_(TrophyBaseBlock.LIGHT_LEVEL, this.definition.lightLevel());
    }

    @Override
    protected boolean m_7274_(
            final BlockPos pos,
            final Level level,
            @Nullable final Player player,
            final ItemStack stack,
            final BlockState state
    ) {
        // The parent runs first so its own block-entity data handling still happens, and the
        // trophy data is then written on top.
        final boolean updatedByVanilla = super.m_7274_(pos, level, player, stack, state);
        if (level.m_7702_(pos) instanceof final TrophyBlockEntity trophy) {
            trophy.setPlacedTrophy(this.definition.id(), stack);
            // Reports an update whenever a trophy block entity is present, even if the parent
            // reported none.
            return true;
        }
        return updatedByVanilla;
    }

    @Override
    public boolean hasCustomEntity(final ItemStack stack) {
        // Returning true for every stack makes Forge call createEntity whenever this item is
        // dropped as an entity.
        return true;
    }

    @Override
    public Entity createEntity(final Level level, final Entity location, final ItemStack stack) {
        // The replacement entity takes the original's position and copies its motion, so a tossed
        // trophy keeps moving the same way.
        final TrophyItemEntity entity = new TrophyItemEntity(level, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack);
        entity.m_20256_(location.m_20184_());
        return entity;
    }

    // Every 200 ticks, try to fill in a missing owner name from the server's profile cache.
    @Override
    public void m_6883_(final ItemStack stack, final Level level, final Entity entity, final int slotId, final boolean selected) {
        // Runs only on the server side with a server present. The modulus on the level's counter
        // makes every held trophy check on the same tick, with no timer stored per stack.
        if (!level.f_46443_
                && level.m_7654_() != null
                && level.m_46467_() % 200L == 0L) {
            TrophyOwnerData.tryResolveOwnerName(stack, level.m_7654_());
        }
        super.m_6883_(stack, level, entity, slotId, selected);
    }

    @Override
    public void m_7373_(
            final ItemStack stack,
            @Nullable final Level level,
            final List<Component> tooltip,
            final TooltipFlag flag
    ) {
        // Effect lines come first, then the advancement line in dark purple. An owner line follows
        // only if a parsable owner UUID is stored, and it falls back to the unknown-owner key when
        // no usable name exists.
        for (final String key : this.definition.effectTooltipKeys()) {
            tooltip.add(Component.m_237115_(key));
        }
        tooltip.add(Component.m_237115_(this.definition.advancementTooltipKey())
                .m_130940_(ChatFormatting.DARK_PURPLE));
        TrophyOwnerData.readOwnerUuid(stack).ifPresent(ignored -> {
            final MutableComponent owner = TrophyOwnerData.readOwnerName(stack)
                    .map(name -> Component.m_237110_("tooltip.achievement_trophies.owner", name))
                    .orElseGet(() -> Component.m_237115_("tooltip.achievement_trophies.owner_unknown"));
            tooltip.add(owner.m_130940_(ChatFormatting.GRAY));
        });
        super.m_7373_(stack, level, tooltip, flag);
    }
}
