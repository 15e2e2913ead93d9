/*
 * Registers one TrophyItem per trophy and pairs each registry name with the TrophyDefinition of
 * the same id. Each field initializer calls register, which looks the definition up at once during
 * class initialization and defers only building the item, so a name with no matching definition
 * makes the class fail to load. All trophy items are given the same properties, built fresh for
 * each item.
 */
package com.cyverel.achievement_trophies.registry;

import com.cyverel.achievement_trophies.item.TrophyItem;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "achievement_trophies");

    /**
     * Each path must equal a path used in TrophyDefinitions; for example "ghast_trophy" is looked
     * up as achievement_trophies:ghast_trophy, and the same string becomes the item's registry
     * name.
     */
    public static final RegistryObject<TrophyItem> SUBSPACE_BUBBLE_TROPHY = register("subspace_bubble_trophy");
    public static final RegistryObject<TrophyItem> GHAST_TROPHY = register("ghast_trophy");
    public static final RegistryObject<TrophyItem> FIREBALL_TROPHY = register("fireball_trophy");
    public static final RegistryObject<TrophyItem> NETHERITE_TROPHY = register("netherite_trophy");
    public static final RegistryObject<TrophyItem> NETHER_TRAVEL_TROPHY = register("nether_travel_trophy");
    public static final RegistryObject<TrophyItem> BREWERY_TROPHY = register("brewery_trophy");
    public static final RegistryObject<TrophyItem> SUPER_BREWERY_TROPHY = register("super_brewery_trophy");
    public static final RegistryObject<TrophyItem> SHULKER_TROPHY = register("shulker_trophy");
    public static final RegistryObject<TrophyItem> HUNTER_TROPHY = register("hunter_trophy");
    public static final RegistryObject<TrophyItem> CROSSBOWMAN_TROPHY = register("crossbowman_trophy");
    public static final RegistryObject<TrophyItem> PHANTOM_TROPHY = register("phantom_trophy");
    public static final RegistryObject<TrophyItem> SCULK_TROPHY = register("sculk_trophy");
    public static final RegistryObject<TrophyItem> EXPLORATION_TROPHY = register("exploration_trophy");
    public static final RegistryObject<TrophyItem> TEMPLATE_TROPHY = register("template_trophy");
    public static final RegistryObject<TrophyItem> RAID_TROPHY = register("raid_trophy");
    public static final RegistryObject<TrophyItem> BULLSEYE_TROPHY = register("bullseye_trophy");
    public static final RegistryObject<TrophyItem> SNIPER_TROPHY = register("sniper_trophy");
    public static final RegistryObject<TrophyItem> BREEDING_TROPHY = register("breeding_trophy");
    public static final RegistryObject<TrophyItem> FOOD_TROPHY = register("food_trophy");
    public static final RegistryObject<TrophyItem> FARMING_TROPHY = register("farming_trophy");
    public static final RegistryObject<TrophyItem> FELINE_TROPHY = register("feline_trophy");
    public static final RegistryObject<TrophyItem> FROGLIGHT_TROPHY = register("froglight_trophy");

    private static RegistryObject<TrophyItem> register(String path) {
        // orElseThrow throws NoSuchElementException when no definition matches, so a misspelt path
        // fails while this class initializes rather than later when the item registry fires.
        TrophyDefinition definition = TrophyDefinitions.find(TrophyDefinitions.id(path)).orElseThrow();
        // The definition is captured by the supplier, and trophyProperties is called inside it, so
        // each item gets its own Item.Properties instance when it is built.
        return ITEMS.register(path, () -> new TrophyItem(definition, trophyProperties()));
    }

    /**
     * Every trophy item gets these two builder settings, one of them Rarity.RARE; a change here
     * applies to all 22 items at once.
     */
    private static Item.Properties trophyProperties() {
        return new Item.Properties()
                .m_41486_()
                .m_41497_(Rarity.RARE);
    }

    private ModItems() {
    }
}
