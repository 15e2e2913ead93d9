/*
 * Awards a trophy item when a server player earns a challenge-frame advancement. The advancement
 * id is looked up in TrophyAdvancementMappings, and a matching item is instantiated. The stack is
 * stamped with the player's UUID and profile name through TrophyOwnerData and then handed to the
 * player.
 */
package com.cyverel.achievement_trophies.advancement;

import com.cyverel.achievement_trophies.AchievementTrophies;
import com.cyverel.achievement_trophies.item.TrophyOwnerData;

import java.util.function.Supplier;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class TrophyAdvancementHandler {
    private TrophyAdvancementHandler() {
    }

    @SubscribeEvent
    public static void onAdvancementEarned(AdvancementEvent.AdvancementEarnEvent event) {
        // Only ServerPlayer instances are handled, and any other entity returns early.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        Advancement advancement = event.getAdvancement();
        DisplayInfo display = advancement.m_138320_();
        // An advancement without display info, or with a task or goal frame, gives nothing.
        if (display == null || display.m_14992_() != FrameType.CHALLENGE) {
            return;
        }
        Supplier<? extends Item> trophySupplier = TrophyAdvancementMappings.find(advancement.m_138327_()).orElse(null);
        if (trophySupplier == null) {
            AchievementTrophies.LOGGER.debug("No trophy mapped for challenge advancement {}", advancement.m_138327_());
            return;
        }

        ItemStack trophy = new ItemStack(trophySupplier.get());
        TrophyOwnerData.writeOwner(trophy, player.m_20148_(), player.m_36316_().getName());
        // If adding the stack to the inventory reports failure, the stack is dropped rather than
        // discarded.
        if (!player.m_36356_(trophy)) {
            player.m_36176_(trophy, false);
        }
    }
}
