/*
 * Loads the mod for a dedicated server, then checks what that load left in the Forge registries
 * and config tracker: the four base blocks, each ModItems.ITEMS entry under its TrophyItem
 * definition id, the trophy block entity type bound to exactly those bases, the trophies tab's
 * icon and item order, and the server config spec. All checks run after the one load, so the first
 * failed assertion stops the later ones.
 */
package com.cyverel.achievement_trophies.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.config.AchievementTrophiesServerConfig;
import com.cyverel.achievement_trophies.item.TrophyItem;

import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadingTest {
    private static ResourceLocation id(final String path) {
        return new ResourceLocation("achievement_trophies", path);
    }

    @Test
    void loadingTheModRegistersEverything() {
        StandInModLoader.load(Dist.DEDICATED_SERVER);

        final List<Block> bases = List.of("nether_trophy_base", "end_trophy_base", "adventure_trophy_base", "husbandry_trophy_base")
                .stream().map(path -> ForgeRegistries.BLOCKS.getValue(id(path))).toList();
        bases.forEach(base -> assertTrue(base != null, "base block registered"));

        final List<Item> trophies = ModItems.ITEMS.getEntries().stream().<Item>map(entry -> entry.get()).toList();
        // The count must change whenever a trophy is added to or removed from ModItems.ITEMS.
        assertEquals(22, trophies.size());
        for (final Item item : trophies) {
            final ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(item);
            // The cast requires every ModItems.ITEMS entry to be a TrophyItem; any other item ends
            // the test with ClassCastException, not an assertion failure.
            assertEquals(((TrophyItem) item).definition().id(), itemId);
            assertSame(item, ForgeRegistries.ITEMS.getValue(itemId));
        }

        final BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id("trophy"));
        assertSame(ModBlockEntities.TROPHY.get(), type);
        // Comparing sets ignores order and duplicates, so only membership of the four bases is
        // checked.
        assertEquals(Set.copyOf(bases), Set.copyOf(type.getValidBlocks()));

        final CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id("trophies"));
        assertSame(ModItems.SUBSPACE_BUBBLE_TROPHY.get(), tab.getIconItem().getItem());
        // List equality also checks order, so the tab must show the trophies in ModItems.ITEMS
        // registration order.
        assertEquals(trophies, tab.getDisplayItems().stream().map(ItemStack::getItem).toList());

        // orElseThrow ends the test with NoSuchElementException when no SERVER config was
        // registered.
        final ModConfig config = ConfigTracker.configs().stream().filter(c -> c.getType() == ModConfig.Type.SERVER).findFirst().orElseThrow();
        assertSame(AchievementTrophiesServerConfig.SPEC, config.getSpec());
        assertEquals("achievement_trophies", config.getModId());
    }
}
