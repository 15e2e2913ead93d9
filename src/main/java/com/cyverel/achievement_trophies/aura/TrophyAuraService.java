/*
 * Applies a placed trophy's aura to nearby players on the server. It first checks the activation
 * mode and the base block, then searches a cube around the trophy and filters players by
 * ownership. TrophyAuraManager claims ensure each player gets a given trophy type's aura at most
 * once per cycle.
 */
package com.cyverel.achievement_trophies.aura;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.config.AchievementTrophiesServerConfig;
import com.cyverel.achievement_trophies.config.TrophyActivationMode;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.AABB;

public final class TrophyAuraService {
    private TrophyAuraService() {
    }

    public static void apply(ServerLevel level, BlockPos pos, TrophyBlockEntity blockEntity, TrophyDefinition definition) {
        if (!definition.hasPlacedAura() || !isActive(level, pos)) {
            return;
        }

        UUID ownerId = blockEntity.getOwnerUuid().orElse(null);
        // The search box is a cube with side 2 × range, centred on the block centre. For example,
        // range 8 at pos (0, 64, 0) spans x from -7.5 to 8.5 and y from 56.5 to 72.5.
        int range = AchievementTrophiesServerConfig.EFFECT_RANGE.get();
        double x = pos.m_123341_() + 0.5D;
        double y = pos.m_123342_() + 0.5D;
        double z = pos.m_123343_() + 0.5D;
        AABB searchBox = new AABB(x - range, y - range, z - range, x + range, y + range, z + range);
        // Each player can receive a trophy's aura once per 200-tick cycle.
        long cycle = level.m_46467_() / TrophyDefinitions.AURA_CHECK_INTERVAL_TICKS;

        for (ServerPlayer player : level.m_6443_(ServerPlayer.class, searchBox, player -> player.m_6084_() && !player.m_213877_())) {
            // When owner-only is enabled, a trophy with no stored owner affects nobody.
            if (AchievementTrophiesServerConfig.OWNER_ONLY.get() && (ownerId == null || !ownerId.equals(player.m_20148_()))) {
                continue;
            }
            // A refused claim means the player already received this trophy type's aura in this
            // dimension during the current cycle. That applies even if the aura came from another
            // trophy of the same type.
            if (!TrophyAuraManager.claim(level.m_46472_(), player.m_20148_(), definition.id(), cycle)) {
                continue;
            }
            definition.aura().apply(level, player, blockEntity);
        }
    }

    private static boolean isActive(ServerLevel level, BlockPos pos) {
        TrophyActivationMode mode = AchievementTrophiesServerConfig.ACTIVATION_MODE.get();
        boolean powered = level.m_276867_(pos);
        // The switch is exhaustive over the activation modes. NORMAL ignores redstone, and
        // DISABLED always keeps the aura off.
        boolean active = switch (mode) {
            case NORMAL -> true;
            case REDSTONE -> powered;
            case INVERTED_REDSTONE -> !powered;
            case DISABLED -> false;
        };
        if (!active) {
            return false;
        }
        // With the base-block requirement on, the block read at pos.m_7495_() must be in the
        // configured valid set; otherwise any base passes.
        return !AchievementTrophiesServerConfig.REQUIRE_VALID_BASE_BLOCK.get()
                || AchievementTrophiesServerConfig.validBaseBlocks().contains(level.m_8055_(pos.m_7495_()).m_60734_());
    }
}
