/*
 * Forwards Forge lifecycle events to TrophyAuraManager, so a dimension's aura state is dropped
 * when its server level unloads and all state is cleared once the server stops. The instanceof
 * check makes client levels no-ops.
 */
package com.cyverel.achievement_trophies.event;

import com.cyverel.achievement_trophies.aura.TrophyAuraManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class ForgeEventHandler {
    private ForgeEventHandler() {
    }

    @SubscribeEvent
    public static void onLevelUnload(final LevelEvent.Unload event) {
        if (event.getLevel() instanceof final ServerLevel serverLevel) {
            TrophyAuraManager.clearDimension(serverLevel.m_46472_());
        }
    }

    @SubscribeEvent
    public static void onServerStopped(final ServerStoppedEvent event) {
        TrophyAuraManager.clearAll();
    }
}
