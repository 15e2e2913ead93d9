/*
 * Describes one trophy as an immutable record and rejects an out-of-range light level or
 * interaction height as soon as it is built.
 */
package com.cyverel.achievement_trophies.trophy;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record TrophyDefinition(
        ResourceLocation id,
        TrophyCategory category,
        int lightLevel,
        List<String> effectTooltipKeys,
        String advancementTooltipKey,
        TrophyAura aura,
        TrophyInteraction interaction,
        TrophyAnimationType animation,
        int interactionHeightPixels,
        int renderHeightBlocks,
        int renderHorizontalRadiusBlocks
) {
    public TrophyDefinition {
        // The copy keeps later changes to the caller's list from reaching the record, and
        // List.copyOf throws on a null list or a null element.
        effectTooltipKeys = List.copyOf(effectTooltipKeys);
        if (lightLevel < 7 || lightLevel > 15) {
            throw new IllegalArgumentException("Trophy light level must be between 7 and 15: " + lightLevel);
        }
        if (interactionHeightPixels < 1 || interactionHeightPixels > 48) {
            throw new IllegalArgumentException("Invalid interaction height: " + interactionHeightPixels);
        }
    }

    /**
     * Compares by reference, so only the shared TrophyAura.NONE counts as no aura; any other
     * lambda, even one that does nothing, reports true.
     */
    public boolean hasPlacedAura() {
        return aura != TrophyAura.NONE;
    }
}
