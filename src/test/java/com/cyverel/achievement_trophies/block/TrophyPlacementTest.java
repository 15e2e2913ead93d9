/*
 * Exercises trophy blocks in a fresh server test level: placing, right-click use, breaking, saving
 * and syncing, and block shapes. newWorld gives each test a new level and an owner player at (2.5,
 * 64, 0.5), and most tests then put a trophy at AT through place, whose stack carries that owner's
 * UUID and name. Stacks from uuidOnlyStack carry only a UUID, so any name must come from the
 * server's profile cache. logOf captures what is written to System.err while an action runs, so
 * tests can check for the "unknown TrophyType" message logged when an untyped block is destroyed.
 */
package com.cyverel.achievement_trophies.block;

import static com.cyverel.achievement_trophies.block.TrophyBaseBlock.FACING;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.TestWorld;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.item.TrophyItemEntity;
import com.cyverel.achievement_trophies.item.TrophyOwnerData;
import com.cyverel.achievement_trophies.registry.ModBlocks;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;
import com.mojang.authlib.GameProfile;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrophyPlacementTest {
    /**
     * Fixed block position shared by the tests; the render box check at the end derives its
     * corners from it.
     */
    private static final BlockPos AT = new BlockPos(2, 64, -3);

    private ServerLevel level;
    private ServerPlayer owner;

    @BeforeEach
    void newWorld() {
        level = TestWorld.newLevel();
        owner = TestWorld.newPlayer(level, "Owner", 2.5, 64, 0.5);
    }

    private TrophyBlockEntity place(String path) {
        // The stack holds both owner UUID and name, which is why placed trophies report the name
        // "Owner" straight away.
        return TestWorld.place(level, owner, AT, TestWorld.ownedStack(path, owner));
    }

    /**
     * Writes only the owner UUID string and no name tag, so the name has to be looked up in the
     * server's profile cache.
     */
    private static ItemStack uuidOnlyStack(String path, UUID ownerId) {
        ItemStack stack = new ItemStack(TestWorld.item(path));
        stack.m_41784_().m_128359_(TrophyOwnerData.OWNER_UUID_TAG, ownerId.toString());
        return stack;
    }

    /**
     * Min corner then max corner, so a box can be compared with a plain list of six doubles.
     */
    private static List<Double> corners(AABB box) {
        return List.of(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }

    /** What is logged (slf4j-simple writes to System.err) while the action runs. */
    private static String logOf(Runnable action) {
        // The original stream is kept so it can be restored afterwards.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Autoflush makes each write reach the buffer before it is read.
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            // Restoring in finally puts System.err back even when an assertion inside the action
            // throws.
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void placingPutsTheCategoryBaseWithFacingLightTypeAndOwner() {
        // The block faces opposite to the owner: an owner facing EAST gives a WEST-facing trophy.
        owner.setHorizontalFacing(Direction.EAST);
        TrophyBlockEntity brewery = place("brewery_trophy");
        BlockState state = level.m_8055_(AT);
        // The brewery trophy belongs on the nether base at light level 7; the froglight below uses
        // the husbandry base at 15, and the state's light emission follows that property.
        assertSame(ModBlocks.NETHER_TROPHY_BASE.get(), state.m_60734_());
        assertEquals(Direction.WEST, state.m_61143_(FACING));
        assertEquals(7, state.m_61143_(TrophyBaseBlock.LIGHT_LEVEL));
        assertEquals(Optional.of(TrophyDefinitions.id("brewery_trophy")), brewery.getTrophyType());
        assertEquals(Optional.of(owner.m_20148_()), brewery.getOwnerUuid());
        assertEquals(Optional.of("Owner"), brewery.getOwnerName());

        BlockPos next = new BlockPos(5, 64, 5);
        TestWorld.place(level, owner, next, TestWorld.ownedStack("froglight_trophy", owner));
        assertSame(ModBlocks.HUSBANDRY_TROPHY_BASE.get(), level.m_8055_(next).m_60734_());
        assertEquals(15, level.m_8055_(next).m_61143_(TrophyBaseBlock.LIGHT_LEVEL));
        assertEquals(15, level.m_8055_(next).getLightEmission());
    }

    @Test
    void anUnnamedOwnerIsLookedUpOnceAtPlacementAndAgainAfterALoad() {
        UUID known = UUID.randomUUID();
        UUID late = UUID.randomUUID();
        // Alex is cached before placement, so the name is filled in at placement time.
        level.m_7654_().m_129927_().add(new GameProfile(known, "Alex"));
        assertEquals(Optional.of("Alex"), TestWorld.place(level, owner, new BlockPos(9, 64, 9), uuidOnlyStack("hunter_trophy", known)).getOwnerName());

        TrophyBlockEntity trophy = TestWorld.place(level, owner, AT, uuidOnlyStack("hunter_trophy", late));
        assertEquals(Optional.empty(), trophy.getOwnerName());
        // Bea is cached only after placement; ticking to game time 5 does not fill the name in.
        level.m_7654_().m_129927_().add(new GameProfile(late, "Bea"));
        TestWorld.tickTo(level, 5);
        assertEquals(Optional.empty(), trophy.getOwnerName());

        // Loading the entity's own saved tag counts as a load, and the next level tick then finds
        // Bea in the cache.
        trophy.m_142466_(trophy.m_187482_());
        level.tick();
        assertEquals(Optional.of("Bea"), trophy.getOwnerName());
    }

    @Test
    void usingStartsTheAnimationPlaysTheSoundAndSendsBubbles() {
        TrophyBlockEntity bubble = place("subspace_bubble_trophy");
        TestWorld.tickTo(level, 40);
        // Clears the updates from placement so the check below sees only the one sent by the use.
        level.getBlockUpdates().clear();

        assertEquals(InteractionResult.CONSUME, level.useBlock(owner, AT));
        // The animation start is the game time of the use (40), and the serial counts uses,
        // starting from 1.
        assertEquals(40, bubble.getInteractionAnimationStart());
        assertEquals(1, bubble.getInteractionAnimationSerial());
        assertTrue(level.getBlockUpdates().contains(AT));
        // One sound at AT with a null player, volume 1 and pitch 1.
        assertEquals(List.of(new Level.PlayedSound(null, AT, SoundEvents.f_12286_, SoundSource.BLOCKS, 1F, 1F)), level.getPlayedSounds());
        // 18 particles at the block's centre in x and z (2.5 and -2.5), one block above its base
        // (65), with spread 0.35, 0.5, 0.35 and speed 0.08.
        assertEquals(List.of(new Level.SpawnedParticle(ParticleTypes.f_123760_, 2.5, 65, -2.5, 18, 0.35, 0.5, 0.35, 0.08)), level.getParticles());
    }

    @Test
    void randomSoundsComeFromTheirListsAndUnanimatedTypesOnlySound() {
        place("exploration_trophy");
        // With 30 random picks from a list of four, all four sounds are very likely to show up.
        for (int i = 0; i < 30; i++) {
            level.useBlock(owner, AT);
        }
        assertEquals(Set.of(SoundEvents.f_11988_, SoundEvents.f_11716_, SoundEvents.f_12335_, SoundEvents.f_215752_),
                level.getPlayedSounds().stream().map(Level.PlayedSound::sound).collect(Collectors.toSet()));

        BlockPos shulkerAt = new BlockPos(7, 64, 7);
        TrophyBlockEntity shulker = TestWorld.place(level, owner, shulkerAt, TestWorld.ownedStack("shulker_trophy", owner));
        assertEquals(InteractionResult.CONSUME, level.useBlock(owner, shulkerAt));
        // Index 30 because the 30 exploration uses each played one sound before this one.
        assertEquals(SoundEvents.f_12407_, level.getPlayedSounds().get(30).sound());
        // The shulker type has no animation, so start stays -1 and serial 0, yet the use still
        // returns CONSUME.
        assertEquals(-1, shulker.getInteractionAnimationStart());
        assertEquals(0, shulker.getInteractionAnimationSerial());
    }

    @Test
    void breakingDropsTheOwnedTrophyAndPickBlockGivesTheSameStack() {
        place("ghast_trophy");
        BlockState state = level.m_8055_(AT);
        // The pick-block stack is taken before breaking and must later match the drop exactly.
        ItemStack picked = state.m_60734_().m_7397_(level, AT, state);

        List<ItemStack> drops = level.destroyBlock(AT);
        assertEquals(1, drops.size());
        ItemStack drop = drops.get(0);
        assertSame(TestWorld.item("ghast_trophy"), drop.getItem());
        assertEquals(Optional.of(owner.m_20148_()), TrophyOwnerData.readOwnerUuid(drop));
        assertEquals(Optional.of("Owner"), TrophyOwnerData.readOwnerName(drop));
        assertTrue(ItemStack.matches(drop, picked));
        assertSame(Blocks.AIR, level.m_8055_(AT).m_60734_());
        assertNull(level.m_7702_(AT));
        // The spawned TrophyItemEntity holds the very drop instance returned, not a copy.
        assertTrue(level.getEntities().stream().anyMatch(entity -> entity instanceof TrophyItemEntity item && item.getItem() == drop));

        TestWorld.place(level, owner, AT, uuidOnlyStack("ghast_trophy", UUID.randomUUID()));
        // A trophy placed with no known owner name still drops a stack whose name tag is an empty
        // string.
        assertEquals("", level.destroyBlock(AT).get(0).m_41783_().m_128461_(TrophyOwnerData.OWNER_NAME_TAG));
    }

    @Test
    void saveKeepsTypeAndOwnerAndTheUpdatePacketCarriesTheAnimation() {
        TrophyBlockEntity trophy = place("fireball_trophy");
        TestWorld.tickTo(level, 7);
        level.useBlock(owner, AT);

        // A fresh entity loaded from the saved tag keeps type and owner, but the animation fields
        // come back as -1 and 0, so saving does not carry them.
        TrophyBlockEntity reloaded = new TrophyBlockEntity(AT, trophy.m_58900_());
        reloaded.m_142466_(trophy.m_187482_());
        assertEquals(trophy.getTrophyType(), reloaded.getTrophyType());
        assertEquals(Optional.of(owner.m_20148_()), reloaded.getOwnerUuid());
        assertEquals(Optional.of("Owner"), reloaded.getOwnerName());
        assertEquals(-1, reloaded.getInteractionAnimationStart());
        assertEquals(0, reloaded.getInteractionAnimationSerial());

        Level client = new Level(Level.OVERWORLD, true);
        // Setting the block on the client level creates the client block entity that the packet is
        // applied to.
        client.m_7731_(AT, trophy.m_58900_(), 3);
        TrophyBlockEntity mirror = (TrophyBlockEntity) client.m_7702_(AT);
        mirror.onDataPacket(new Connection(), (ClientboundBlockEntityDataPacket) trophy.m_58483_());
        assertEquals(trophy.getTrophyType(), mirror.getTrophyType());
        // Unlike the save, the update packet carries the animation from the use at game time 7.
        assertEquals(7, mirror.getInteractionAnimationStart());
        assertEquals(1, mirror.getInteractionAnimationSerial());

        // On the client a use succeeds without triggering anything.
        Player viewer = new Player(client, new GameProfile(UUID.randomUUID(), "Viewer"));
        assertEquals(InteractionResult.SUCCESS, client.useBlock(viewer, AT));
        assertEquals(1, mirror.getInteractionAnimationSerial());
        assertEquals(List.of(), client.getPlayedSounds());
        assertEquals(List.of(), client.getBlockUpdates());
    }

    @Test
    void untypedAndUnknownTypedTrophiesPassDropNothingAndLoadUntyped() {
        // A base block in its default state with no trophy type.
        level.m_7731_(AT, ModBlocks.NETHER_TROPHY_BASE.get().m_49966_(), 3);
        BlockState state = level.m_8055_(AT);
        assertEquals(InteractionResult.PASS, level.useBlock(owner, AT));
        assertTrue(state.m_60734_().m_7397_(level, AT, state).m_41619_());
        // With no type, the first shape's top is 1.0, a single block.
        assertEquals(1.0, state.m_60734_().m_5940_(state, level, AT, CollisionContext.empty()).bounds().maxY);
        // Destroying returns no drops and only logs; the entity list below confirms no item entity
        // was spawned.
        assertTrue(logOf(() -> assertEquals(List.of(), level.destroyBlock(AT))).contains("unknown TrophyType"));
        assertEquals(List.of(owner), level.getEntities());

        TrophyBlockEntity trophy = place("sculk_trophy");
        // Both an id not among the definitions and a string that is not a valid id load as
        // untyped, while the owner is kept.
        for (String type : List.of("achievement_trophies:no_such_trophy", "Not An Id!")) {
            CompoundTag saved = trophy.m_187482_();
            saved.m_128359_(TrophyBlockEntity.TROPHY_TYPE_TAG, type);
            trophy.m_142466_(saved);
            assertEquals(Optional.empty(), trophy.getTrophyType(), type);
            assertEquals(Optional.of(owner.m_20148_()), trophy.getOwnerUuid());
        }
        assertTrue(logOf(() -> assertEquals(List.of(), level.destroyBlock(AT))).contains("unknown TrophyType"));
    }

    @Test
    void shapesAreTheDefinitionHeightOverTheBaseSlabAndTurnWithTheState() {
        TrophyBlockEntity trophy = place("sculk_trophy");
        BlockState state = level.m_8055_(AT);
        Block block = state.m_60734_();
        CollisionContext empty = CollisionContext.empty();
        // The sculk definition's height gives a shape two blocks tall; the next three shape
        // methods all give the 3/16 base slab.
        assertEquals(List.of(0.0, 0.0, 0.0, 1.0, 2.0, 1.0), corners(block.m_5940_(state, level, AT, empty).bounds()));
        List<Double> slab = List.of(0.0, 0.0, 0.0, 1.0, 3 / 16.0, 1.0);
        assertEquals(slab, corners(block.m_5939_(state, level, AT, empty).bounds()));
        assertEquals(slab, corners(block.m_7952_(state, level, AT).bounds()));
        assertEquals(slab, corners(block.m_5909_(state, level, AT, empty).bounds()));

        assertEquals(Direction.SOUTH, state.m_61143_(FACING));
        // Rotating SOUTH by 90 degrees clockwise gives WEST; LEFT_RIGHT swaps north and south,
        // while FRONT_BACK swaps east and west and so leaves SOUTH as it is.
        assertEquals(Direction.WEST, block.m_6843_(state, Rotation.CLOCKWISE_90).m_61143_(FACING));
        assertEquals(Direction.NORTH, block.m_6943_(state, Mirror.LEFT_RIGHT).m_61143_(FACING));
        assertEquals(Direction.SOUTH, block.m_6943_(state, Mirror.FRONT_BACK).m_61143_(FACING));

        // With AT at (2, 64, -3), the box runs from one block below AT in x and z to two above (1
        // to 4, -4 to -1) and from AT's y up 3 (64 to 67).
        assertEquals(List.of(1.0, 64.0, -4.0, 4.0, 67.0, -1.0), corners(trophy.getRenderBoundingBox()));
    }
}
