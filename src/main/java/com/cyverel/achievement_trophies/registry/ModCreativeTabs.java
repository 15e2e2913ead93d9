/*
 * Registers a creative mode tab that lists the 22 trophy items in a fixed order, with a translated
 * title and the subspace bubble trophy as its icon stack. Both the icon and the contents are
 * lambdas, so the ModItems entries are read only when the tab asks for them, after item
 * registration rather than at class load. Items must be added here by hand; being registered in
 * ModItems does not place an item in this tab.
 */
package com.cyverel.achievement_trophies.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "achievement_trophies");

    /**
     * The whole builder sits inside the registration supplier, so no item lookup happens before
     * the creative tab registry fires.
     */
    public static final RegistryObject<CreativeModeTab> TROPHIES = CREATIVE_MODE_TABS.register("trophies",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.achievement_trophies.trophies"))
                    .m_257737_(() -> new ItemStack(ModItems.SUBSPACE_BUBBLE_TROPHY.get()))
                    .m_257501_((parameters, output) -> {
                        // The order of these calls is the order shown in the tab and follows the
                        // field order in ModItems; each of the 22 trophy items appears once.
                        output.m_246326_(ModItems.SUBSPACE_BUBBLE_TROPHY.get());
                        output.m_246326_(ModItems.GHAST_TROPHY.get());
                        output.m_246326_(ModItems.FIREBALL_TROPHY.get());
                        output.m_246326_(ModItems.NETHERITE_TROPHY.get());
                        output.m_246326_(ModItems.NETHER_TRAVEL_TROPHY.get());
                        output.m_246326_(ModItems.BREWERY_TROPHY.get());
                        output.m_246326_(ModItems.SUPER_BREWERY_TROPHY.get());
                        output.m_246326_(ModItems.SHULKER_TROPHY.get());
                        output.m_246326_(ModItems.HUNTER_TROPHY.get());
                        output.m_246326_(ModItems.CROSSBOWMAN_TROPHY.get());
                        output.m_246326_(ModItems.PHANTOM_TROPHY.get());
                        output.m_246326_(ModItems.SCULK_TROPHY.get());
                        output.m_246326_(ModItems.EXPLORATION_TROPHY.get());
                        output.m_246326_(ModItems.TEMPLATE_TROPHY.get());
                        output.m_246326_(ModItems.RAID_TROPHY.get());
                        output.m_246326_(ModItems.BULLSEYE_TROPHY.get());
                        output.m_246326_(ModItems.SNIPER_TROPHY.get());
                        output.m_246326_(ModItems.BREEDING_TROPHY.get());
                        output.m_246326_(ModItems.FOOD_TROPHY.get());
                        output.m_246326_(ModItems.FARMING_TROPHY.get());
                        output.m_246326_(ModItems.FELINE_TROPHY.get());
                        output.m_246326_(ModItems.FROGLIGHT_TROPHY.get());
                    })
                    .m_257652_());

    private ModCreativeTabs() {
    }
}
