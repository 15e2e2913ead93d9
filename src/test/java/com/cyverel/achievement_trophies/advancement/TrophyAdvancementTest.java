/*
 * Checks the reward path by posting AdvancementEarnEvent on the game bus. A challenge-frame
 * fast_travel or froglights advancement gives an owner-tagged trophy, placed in the inventory's
 * next slot or dropped as a TrophyItemEntity when no slot is free. Other frames, a missing display
 * or another advancement give nothing. Every test starts from a fresh level with one player, Alex,
 * at (3.5, 70, -2.5).
 */
package com.cyverel.achievement_trophies.advancement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.TestWorld;
import com.cyverel.achievement_trophies.item.TrophyItemEntity;
import com.cyverel.achievement_trophies.item.TrophyOwnerData;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrophyAdvancementTest {
    private ServerLevel level;
    private ServerPlayer player;

    @BeforeEach
    void newWorld() {
        level = TestWorld.newLevel();
        player = TestWorld.newPlayer(level, "Alex", 3.5, 70, -2.5);
    }

    /** The host's side of earning an advancement: the event on the game bus. */
    private void earn(String id, FrameType frame) {
        // A null frame builds an advancement with no display info, which is the case the last
        // checks below need.
        DisplayInfo display = frame == null ? null : new DisplayInfo(frame);
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement(ResourceLocation.m_135820_(id), display)));
    }

    private void assertOwnedBy(ItemStack stack, ServerPlayer owner) {
        assertEquals(Optional.of(owner.m_20148_()), TrophyOwnerData.readOwnerUuid(stack));
        assertEquals(Optional.of("Alex"), TrophyOwnerData.readOwnerName(stack));
    }

    @Test
    void challengeAdvancementPutsOwnerTaggedTrophyIntoInventory() {
        // fast_travel maps to the subspace bubble trophy and froglights to the froglight trophy,
        // and the stacks land in slots 0 and 1 in the order earned.
        earn("minecraft:nether/fast_travel", FrameType.CHALLENGE);
        earn("minecraft:husbandry/froglights", FrameType.CHALLENGE);

        List<ItemStack> inventory = player.getInventory();
        assertSame(TestWorld.item("subspace_bubble_trophy"), inventory.get(0).getItem());
        assertSame(TestWorld.item("froglight_trophy"), inventory.get(1).getItem());
        assertOwnedBy(inventory.get(0), player);
        assertOwnedBy(inventory.get(1), player);
        // The player is still the only entity, so nothing was dropped while slots were free.
        assertEquals(List.of(player), level.getEntities());
    }

    @Test
    void fullInventoryDropsTrophyEntityAndOtherAdvancementsGiveNothing() {
        ItemStack filler = new ItemStack(TestWorld.item("ghast_trophy"));
        // Every slot holds a ghast trophy, which leaves no room for the reward.
        Collections.fill(player.getInventory(), filler);
        earn("minecraft:nether/fast_travel", FrameType.CHALLENGE);

        assertEquals(2, level.getEntities().size());
        // Index 1 is the drop because it joined the level after the player.
        TrophyItemEntity dropped = assertInstanceOf(TrophyItemEntity.class, level.getEntities().get(1));
        assertSame(TestWorld.item("subspace_bubble_trophy"), dropped.getItem().getItem());
        assertOwnedBy(dropped.getItem(), player);
        assertEquals(List.of(3.5, 70.0, -2.5), List.of(dropped.m_20185_(), dropped.m_20186_(), dropped.m_20189_()));
        // The upward toss Player.m_36176_ gave the plain item entity carries over.
        assertEquals(List.of(0.0, 0.2, 0.0), List.of(dropped.m_20184_().x, dropped.m_20184_().y, dropped.m_20184_().z));

        // With the inventory empty, any reward below would show up in it, so the all-empty check
        // proves that none was given. The four cases are a wrong frame, a wrong frame again, no
        // display, and an unmapped advancement with the right frame.
        Collections.fill(player.getInventory(), ItemStack.f_41583_);
        earn("minecraft:nether/fast_travel", FrameType.TASK);
        earn("minecraft:husbandry/froglights", FrameType.GOAL);
        earn("minecraft:nether/all_potions", null);
        earn("minecraft:story/mine_stone", FrameType.CHALLENGE);
        assertTrue(player.getInventory().stream().allMatch(ItemStack::m_41619_));
        assertEquals(2, level.getEntities().size());
    }
}
