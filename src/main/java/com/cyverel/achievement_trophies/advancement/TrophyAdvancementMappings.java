/*
 * Holds the fixed table from vanilla challenge advancement ids to the trophy items they award. It
 * exposes one Optional lookup, which the advancement handler uses.
 */
package com.cyverel.achievement_trophies.advancement;

import com.cyverel.achievement_trophies.registry.ModItems;

import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class TrophyAdvancementMappings {
    /**
     * Immutable table of 22 advancement ids, each parsed from its namespace:path string. Values
     * are suppliers, so an item is only resolved when a trophy stack is created, not when this
     * class loads. Map.ofEntries rejects duplicate keys, so repeating an id here makes class
     * initialisation fail. Awarding a trophy for another advancement takes one more entry, and ids
     * that are not listed award nothing.
     */
    private static final Map<ResourceLocation, Supplier<? extends Item>> MAPPINGS = Map.ofEntries(
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/fast_travel"), ModItems.SUBSPACE_BUBBLE_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/uneasy_alliance"), ModItems.GHAST_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/return_to_sender"), ModItems.FIREBALL_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/netherite_armor"), ModItems.NETHERITE_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/explore_nether"), ModItems.NETHER_TRAVEL_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/all_potions"), ModItems.BREWERY_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:nether/all_effects"), ModItems.SUPER_BREWERY_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:end/levitate"), ModItems.SHULKER_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/kill_all_mobs"), ModItems.HUNTER_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/arbalistic"), ModItems.CROSSBOWMAN_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/two_birds_one_arrow"), ModItems.PHANTOM_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/kill_mob_near_sculk_catalyst"), ModItems.SCULK_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/adventuring_time"), ModItems.EXPLORATION_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/trim_with_all_exclusive_armor_patterns"), ModItems.TEMPLATE_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/hero_of_the_village"), ModItems.RAID_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/bullseye"), ModItems.BULLSEYE_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:adventure/sniper_duel"), ModItems.SNIPER_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:husbandry/bred_all_animals"), ModItems.BREEDING_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:husbandry/balanced_diet"), ModItems.FOOD_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:husbandry/obtain_netherite_hoe"), ModItems.FARMING_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:husbandry/complete_catalogue"), ModItems.FELINE_TROPHY),
            Map.entry(ResourceLocation.m_135820_("minecraft:husbandry/froglights"), ModItems.FROGLIGHT_TROPHY));

    /**
     * Static-only holder, so it is never instantiated.
     */
    private TrophyAdvancementMappings() {
    }

    /**
     * Returns an empty Optional for any id not in the table, such as a modded advancement or an
     * unlisted vanilla one. The handler turns that empty result into a debug log, not an error.
     * Immutable maps throw on a null key, so callers must pass a real id.
     */
    public static Optional<Supplier<? extends Item>> find(ResourceLocation advancementId) {
        return Optional.ofNullable(MAPPINGS.get(advancementId));
    }
}
