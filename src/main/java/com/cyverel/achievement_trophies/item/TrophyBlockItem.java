/*
 * Defines the item form of trophy blocks. When dropped, it spawns as a TrophyItemEntity. Its
 * tooltip lists the block's effect keys, then a gray owner line if the stack holds an owner UUID,
 * then the default lines.
 */
package com.cyverel.achievement_trophies.item;

import com.cyverel.achievement_trophies.block.AbstractTrophyBlock;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class TrophyBlockItem extends BlockItem {
	public TrophyBlockItem(Block block, Item.Properties properties) {
		super(block, properties.m_41486_());
	}

	@Override
	public boolean hasCustomEntity(ItemStack stack) {
		// Returning true makes Forge call createEntity for dropped stacks, in place of a plain
		// item entity.
		return true;
	}

	@Override
	public Entity createEntity(Level level, Entity location, ItemStack stack) {
		TrophyItemEntity entity = new TrophyItemEntity(level, location.m_20185_(), location.m_20186_(), location.m_20189_(), stack);
		entity.m_20256_(location.m_20184_());
		return entity;
	}

	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
		// Only trophy blocks supply effect keys. Any other block gets just the owner line and the
		// default tooltip.
		if (this.m_40614_() instanceof AbstractTrophyBlock trophyBlock) {
			for (String effectTooltipKey : trophyBlock.getEffectTooltipKeys()) {
				tooltip.add(Component.m_237115_(effectTooltipKey));
			}
		}
		TrophyOwnerData.readOwnerUuid(stack).ifPresent(ownerId -> tooltip.add(Component.m_237110_(
			"tooltip.achievement_trophies.owner",
			ownerId.toString()
		).m_130940_(ChatFormatting.GRAY)));
		// The superclass lines are added after the trophy and owner lines.
		super.m_7373_(stack, level, tooltip, flag);
	}
}
