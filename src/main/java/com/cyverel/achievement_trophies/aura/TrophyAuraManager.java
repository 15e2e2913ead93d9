/*
 * Tracks, per dimension, which players have already received which trophy type's aura in the
 * current cycle, so repeated aura passes grant each effect once per cycle. The claims and
 * last-cycle maps are static and shared by every caller.
 */
package com.cyverel.achievement_trophies.aura;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class TrophyAuraManager {
    private static final Set<TrophyAuraKey> CLAIMS = new HashSet<>();
    private static final Map<ResourceKey<Level>, Long> LAST_CLEANED_CYCLES = new HashMap<>();

    private TrophyAuraManager() {
    }

    public static boolean claim(ResourceKey<Level> dimension, UUID playerId, ResourceLocation trophyType, long cycle) {
        // The put records the new cycle and returns the previous one. When the cycle changed (for
        // example from 20 to 21), every claim in this dimension from any other cycle is purged, so
        // the set only holds current-cycle claims.
        Long lastCleanedCycle = LAST_CLEANED_CYCLES.put(dimension, cycle);
        if (lastCleanedCycle == null || lastCleanedCycle != cycle) {
            CLAIMS.removeIf(key -> key.dimension().equals(dimension) && key.cycle() != cycle);
        }
        // Set.add returns false for an identical key, so a repeat claim in the same cycle is
        // refused.
        return CLAIMS.add(new TrophyAuraKey(dimension, playerId, trophyType, cycle));
    }

    public static void clearDimension(ResourceKey<Level> dimension) {
        CLAIMS.removeIf(key -> key.dimension().equals(dimension));
        LAST_CLEANED_CYCLES.remove(dimension);
    }

    public static void clearAll() {
        CLAIMS.clear();
        LAST_CLEANED_CYCLES.clear();
    }

    private record TrophyAuraKey(ResourceKey<Level> dimension, UUID playerId, ResourceLocation trophyType, long cycle) {
    }
}
