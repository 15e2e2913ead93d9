/*
 * Builds trophy item stacks with chosen owner tags and reads their tooltips as "key color args"
 * strings. The tests check which lines appear for a given owner UUID and name, and that every key
 * a name or tooltip uses has a text in the English lang file. One test runs a server level with a
 * player inventory and checks that a missing owner name is filled in from the profile cache only
 * once game time reaches 200, that an existing name is kept, and that a blank cached name is not
 * written.
 */
package com.cyverel.achievement_trophies.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.TestWorld;
import com.cyverel.achievement_trophies.registry.ModBlocks;
import com.cyverel.achievement_trophies.registry.ModItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class TrophyTooltipTest {
    private static final String T = "tooltip.achievement_trophies.";

    private static List<Component> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The tooltip is built with a null level, so it cannot depend on a world.
        stack.getItem().m_7373_(stack, null, lines, TooltipFlag.NORMAL);
        return lines;
    }

    /** Each line as "key color args", e.g. "tooltip...owner GRAY [Alex]". */
    private static List<String> describe(ItemStack stack) {
        return tooltip(stack).stream().map(line -> line.getKey() + " " + line.getColor() + " " + Arrays.toString(line.getArgs())).toList();
    }

    /**
     * A null uuid or name leaves that tag out entirely, so tests can build stacks with either,
     * both or neither.
     */
    private static ItemStack stack(String path, String uuid, String name) {
        ItemStack stack = new ItemStack(TestWorld.item(path));
        if (uuid != null) {
            stack.m_41784_().m_128359_(TrophyOwnerData.OWNER_UUID_TAG, uuid);
        }
        if (name != null) {
            stack.m_41784_().m_128359_(TrophyOwnerData.OWNER_NAME_TAG, name);
        }
        return stack;
    }

    @Test
    void tooltipListsEffectsAdvancementAndOwner() throws Exception {
        // Brewery has two effect lines; nether_travel, with no owner tags, shows only its
        // advancement line.
        assertEquals(List.of(T + "brewery_trophy.effect null []", T + "brewery_trophy.effect_list null []",
                T + "brewery_trophy.advancement DARK_PURPLE []", T + "owner GRAY [Alex]"),
                describe(stack("brewery_trophy", UUID.randomUUID().toString(), "Alex")));
        assertEquals(List.of(T + "nether_travel_trophy.advancement DARK_PURPLE []"),
                describe(stack("nether_travel_trophy", null, null)));

        // Every key a trophy's name and tooltip use has an English text.
        JsonObject lang;
        try (var in = getClass().getResourceAsStream("/assets/achievement_trophies/lang/en_us.json")) {
            lang = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (RegistryObject<Item> item : ModItems.ITEMS.getEntries()) {
            assertTrue(lang.has(item.get().m_5524_()), item.getId().toString());
            ItemStack owned = new ItemStack(item.get());
            // An empty name makes the owner line appear as well, so its key is checked against the
            // lang file too.
            TrophyOwnerData.writeOwner(owned, UUID.randomUUID(), "");
            for (Component line : tooltip(owned)) {
                assertTrue(lang.has(line.getKey()), line.getKey());
            }
        }
        // Each registered base block needs a display name.
        for (RegistryObject<Block> base : ModBlocks.BLOCKS.getEntries()) {
            assertTrue(lang.has("block.achievement_trophies." + base.getId().getPath()), base.getId().toString());
        }
        // The owner text must have a format slot for the name argument.
        assertTrue(lang.get(T + "owner").getAsString().contains("%s"));
        assertTrue(lang.has("itemGroup.achievement_trophies.trophies"));
    }

    @Test
    void missingOwnerNameIsFilledInFromProfileCacheEvery200Ticks() {
        ServerLevel level = TestWorld.newLevel();
        ServerPlayer player = TestWorld.newPlayer(level, "Holder", 0, 64, 0);
        UUID steve = UUID.randomUUID();
        UUID blank = UUID.randomUUID();
        level.m_7654_().m_129927_().add(new GameProfile(steve, "Steve"));
        level.m_7654_().m_129927_().add(new GameProfile(blank, " "));
        ItemStack unnamed = stack("hunter_trophy", steve.toString(), null);
        ItemStack named = stack("hunter_trophy", steve.toString(), "Kept");
        ItemStack blankInCache = stack("hunter_trophy", blank.toString(), null);
        // Slots 0, 5 and 35 spread the stacks across the inventory.
        player.getInventory().set(0, unnamed);
        player.getInventory().set(5, named);
        player.getInventory().set(35, blankInCache);

        // At tick 199 nothing has been filled in yet; the lookup first runs at tick 200.
        TestWorld.tickTo(level, 199);
        assertEquals(Optional.empty(), TrophyOwnerData.readOwnerName(unnamed));
        TestWorld.tickTo(level, 200);
        assertEquals(Optional.of("Steve"), TrophyOwnerData.readOwnerName(unnamed));
        assertEquals(Optional.of("Kept"), TrophyOwnerData.readOwnerName(named));
        // A name of only a space in the cache is treated as no name, so no tag is written.
        assertFalse(blankInCache.m_41783_().m_128441_(TrophyOwnerData.OWNER_NAME_TAG));
    }

    @Test
    void ownerLineNeedsParseableUuidAndFallsBackForBlankName() {
        String advancement = T + "phantom_trophy.advancement DARK_PURPLE []";
        String effect = T + "phantom_trophy.effect null []";
        // Without a UUID that parses, no owner line is shown even when a name is present.
        assertEquals(List.of(effect, advancement), describe(stack("phantom_trophy", null, "Alex")));
        assertEquals(List.of(effect, advancement), describe(stack("phantom_trophy", "not-a-uuid", "Alex")));
        String uuid = UUID.randomUUID().toString();
        // A blank or missing name with a valid UUID gives the owner_unknown line, which has no
        // arguments.
        assertEquals(List.of(effect, advancement, T + "owner_unknown GRAY []"), describe(stack("phantom_trophy", uuid, "  ")));
        assertEquals(List.of(effect, advancement, T + "owner_unknown GRAY []"), describe(stack("phantom_trophy", uuid, null)));
    }
}
