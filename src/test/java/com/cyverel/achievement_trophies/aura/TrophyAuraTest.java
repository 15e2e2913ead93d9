/*
 * Tests the trophy aura. Every 200 game ticks, each placed trophy applies its effects to live
 * players inside a cube around it. A player is served once per trophy type per cycle through
 * TrophyAuraManager claims. The server config sets the range, owner-only service, redstone
 * activation and required base blocks, and is written as TOML under [trophyAura] in a temporary
 * folder. Each test starts with the owner at (0.5, 64, 3.5) and no claims, and afterwards the
 * defaults come back.
 */
package com.cyverel.achievement_trophies.aura;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.TestWorld;
import com.cyverel.achievement_trophies.config.AchievementTrophiesServerConfig;
import com.cyverel.achievement_trophies.config.TrophyActivationMode;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TrophyAuraTest {
    /**
     * A trophy at AT has its centre at (0.5, 64.5, 0.5), and the range is measured from there.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @TempDir
    Path folder;
    private ServerLevel level;
    private ServerPlayer owner;

    @BeforeEach
    void newWorld() {
        level = TestWorld.newLevel();
        owner = TestWorld.newPlayer(level, "Owner", 0.5, 64, 3.5);
        // Claims are static and outlive a level, so without this they would carry over from the
        // previous test.
        TrophyAuraManager.clearAll();
    }

    /** Puts the default config back (absent file, written anew) and drops every claim. */
    @AfterEach
    void restore() throws IOException {
        Files.deleteIfExists(file());
        // With no file present, loading writes a new one holding the defaults.
        StandInModLoader.loadServerConfigs(folder);
        TrophyAuraManager.clearAll();
    }

    private Path file() {
        return folder.resolve("achievement_trophies-server.toml");
    }

    private void writeConfig(final String values) throws IOException {
        Files.writeString(file(), "[trophyAura]\n" + values + "\n");
    }

    private void loadConfig(final String values) throws IOException {
        writeConfig(values);
        StandInModLoader.loadServerConfigs(folder);
    }

    private ServerPlayer player(final String name, final double x, final double y, final double z) {
        return TestWorld.newPlayer(level, name, x, y, z);
    }

    private void place(final String trophy, final BlockPos pos) {
        TestWorld.place(level, owner, pos, TestWorld.ownedStack(trophy, owner));
    }

    private void setBlock(final BlockPos pos, final Block block) {
        // Flag 3 both notifies neighbours and sends the change to clients.
        level.m_7731_(pos, block.m_49966_(), 3);
    }

    private static boolean hasSpeed(final ServerPlayer player) {
        return player.getEffect(MobEffects.f_19600_) != null;
    }

    @Test
    void placedTrophiesGiveTheirAuraEvery200Ticks() {
        place("hunter_trophy", AT);
        place("shulker_trophy", new BlockPos(2, 64, 0));
        place("ghast_trophy", new BlockPos(-2, 64, 0));
        place("sculk_trophy", new BlockPos(0, 64, -2));
        final ServerPlayer far = player("Far", 40.5, 64, 0.5);

        // Nothing happens at game time 199; the first aura runs when the time reaches 200.
        TestWorld.tickTo(level, 199);
        assertTrue(owner.getActiveEffects().isEmpty());
        TestWorld.tickTo(level, 200);
        final MobEffectInstance hunter = owner.getEffect(MobEffects.f_19600_);
        // The hunter trophy gives amplifier 1 for 400 ticks, which is twice the cycle, so the
        // effect outlasts the gap to the next aura.
        assertEquals(1, hunter.getAmplifier());
        assertEquals(400, hunter.getDuration());
        assertEquals(0, owner.getEffect(MobEffects.f_19591_).getAmplifier());
        assertEquals(2, owner.getActiveEffects().size(), "ghast and sculk trophies give nothing");
        // Far stands 40 blocks east of the centre, past the default range of 16.
        assertTrue(far.getActiveEffects().isEmpty());
    }

    @Test
    void auraReachesLivePlayersInsideTheRangeCubeOnly() {
        // Each axis offset is compared to 16 on its own. East is 15.9 away and inside, while East2
        // is 16.1 and outside. West and Down sit exactly 16.0 away and still count, so the edge is
        // inclusive. Corner is about 27.6 blocks away in a straight line yet inside, so the range
        // is a cube, not a sphere.
        place("hunter_trophy", AT); // centre (0.5, 64.5, 0.5), default range 16
        final List<ServerPlayer> inside = List.of(player("East", 16.4, 64, 0.5), player("West", -15.5, 64, 0.5),
                player("Up", 0.5, 80.4, 0.5), player("Down", 0.5, 48.5, 0.5), player("Corner", 16.4, 80.4, -15.5));
        final List<ServerPlayer> outside = List.of(player("East2", 16.6, 64, 0.5), player("West2", -15.6, 64, 0.5),
                player("Up2", 0.5, 80.6, 0.5), player("Down2", 0.5, 48.4, 0.5), player("South2", 0.5, 64, 16.6));
        final ServerPlayer dead = player("Dead", 1.5, 64, 1.5);
        // Dead and removed players are in the level and in range, but they must be skipped.
        dead.setAlive(false);
        final ServerPlayer removed = player("Removed", 1.5, 64, 1.5);
        removed.setRemoved(true);

        TestWorld.tickTo(level, 200);
        inside.forEach(player -> assertTrue(hasSpeed(player), player.m_36316_().getName()));
        outside.forEach(player -> assertFalse(hasSpeed(player), player.m_36316_().getName()));
        assertFalse(hasSpeed(dead));
        assertFalse(hasSpeed(removed));
    }

    /** The owner leaves and joins again as a fresh player object; the trophy's aura runs again at game time 200. */
    private boolean servedAgainAfter(final Event event) {
        level.removeEntity(owner);
        owner = player("Owner", 0.5, 64, 3.5);
        if (event != null) {
            MinecraftForge.EVENT_BUS.post(event);
        }
        level.setGameTime(199);
        TestWorld.tickTo(level, 200);
        return hasSpeed(owner);
    }

    @Test
    void aPlayerIsServedOncePerCycleUntilTheClaimsAreCleared() {
        place("hunter_trophy", AT);
        TestWorld.tickTo(level, 200);
        assertTrue(hasSpeed(owner));

        assertFalse(servedAgainAfter(null), "already served in this cycle");
        final ResourceKey<Level> nether = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "the_nether"));
        // Unloading another dimension's level or a client level leaves the overworld claims in
        // place. Unloading this level clears them, so the rerun claims again, and the next call
        // without an event is refused.
        assertFalse(servedAgainAfter(new LevelEvent.Unload(new ServerLevel(new MinecraftServer(), nether))));
        assertFalse(servedAgainAfter(new LevelEvent.Unload(new Level(Level.OVERWORLD, true))), "client level");
        assertTrue(servedAgainAfter(new LevelEvent.Unload(level)));
        assertFalse(servedAgainAfter(null));
        // A stopped server clears all claims.
        assertTrue(servedAgainAfter(new ServerStoppedEvent(new MinecraftServer())));

        TestWorld.tickTo(level, 400);
        // The tick at 400 already took the owner's hunter claim for cycle 2, so a second claim
        // fails.
        assertFalse(TrophyAuraManager.claim(level.m_46472_(), owner.m_20148_(), TrophyDefinitions.id("hunter_trophy"), 2),
                "served again in the next cycle");
    }

    @Test
    void ownerOnlyServesTheOwnerAndUnownedTrophiesNobody() throws IOException {
        loadConfig("ownerOnly = true");
        place("hunter_trophy", AT);
        // This stack has no owner tag even though the owner places it, so with ownerOnly its
        // shulker effect reaches nobody; ownership comes from the stack, not the placer.
        TestWorld.place(level, owner, new BlockPos(2, 64, 0), new ItemStack(TestWorld.item("shulker_trophy")));
        final ServerPlayer other = player("Other", 1.5, 64, 1.5);

        TestWorld.tickTo(level, 200);
        assertTrue(hasSpeed(owner));
        assertNull(owner.getEffect(MobEffects.f_19591_));
        assertTrue(other.getActiveEffects().isEmpty());
    }

    @Test
    void activationModeFollowsTheRedstoneSignal() throws IOException {
        // served when unpowered, served when powered
        final Map<TrophyActivationMode, List<Boolean>> expected = Map.of(
                TrophyActivationMode.NORMAL, List.of(true, true),
                TrophyActivationMode.REDSTONE, List.of(false, true),
                TrophyActivationMode.INVERTED_REDSTONE, List.of(true, false),
                TrophyActivationMode.DISABLED, List.of(false, false));
        // Each mode and signal combination gets a fresh world and cleared claims, so a claim from
        // one run cannot hide the next.
        for (final TrophyActivationMode mode : TrophyActivationMode.values()) {
            loadConfig("activationMode = \"" + mode + "\"");
            for (final boolean powered : List.of(false, true)) {
                newWorld();
                level.setSignal(AT, powered);
                place("hunter_trophy", AT);
                TestWorld.tickTo(level, 200);
                assertEquals(expected.get(mode).get(powered ? 1 : 0), hasSpeed(owner), mode + " powered " + powered);
            }
        }
    }

    @Test
    void requireValidBaseBlockServesOnlyOnWhitelistedBlocks() throws IOException {
        final Block netherBase = ForgeRegistries.BLOCKS.getValue(TrophyDefinitions.id("nether_trophy_base"));
        loadConfig("requireValidBaseBlock = true\nvalidBaseBlocks = [\"minecraft:stone\", \"achievement_trophies:nether_trophy_base\"]");
        // Stone goes under the hunter trophy and the mod's nether base under the shulker trophy,
        // with only air under the subspace bubble trophy. Both listed bases serve; the air-based
        // trophy does not.
        setBlock(AT.m_7495_(), Blocks.f_50069_);
        place("hunter_trophy", AT);
        setBlock(new BlockPos(2, 63, 0), netherBase);
        place("shulker_trophy", new BlockPos(2, 64, 0));
        place("subspace_bubble_trophy", new BlockPos(-2, 64, 0)); // air below

        TestWorld.tickTo(level, 200);
        assertTrue(hasSpeed(owner));
        assertNotNull(owner.getEffect(MobEffects.f_19591_));
        assertNull(owner.getEffect(MobEffects.f_19596_));
    }

    @Test
    void breweryAurasGiveRandomEffects() {
        place("brewery_trophy", AT);
        // Two trophies of the same type give one aura per player per cycle, so the owner gets a
        // single random effect.
        place("brewery_trophy", new BlockPos(2, 64, 0)); // same type: one aura per cycle
        place("super_brewery_trophy", new BlockPos(100, 64, 0));
        // Super stands about 98 blocks from the nearer brewery trophy, so only the super brewery
        // trophy reaches them, and it gives two effects.
        final ServerPlayer superPlayer = player("Super", 100.5, 64, 0.5);

        TestWorld.tickTo(level, 200);
        assertEquals(1, owner.getActiveEffects().size());
        assertEquals(2, superPlayer.getActiveEffects().size());
        for (final ServerPlayer player : List.of(owner, superPlayer)) {
            for (final MobEffectInstance effect : player.getActiveEffects()) {
                // Brewery effects last 200 ticks, exactly one cycle.
                assertEquals(200, effect.getDuration());
                assertEquals(0, effect.getAmplifier());
            }
        }
    }

    @Test
    void configIsWrittenLoadedCheckedAndReloaded() throws IOException {
        // With no file, loading writes the defaults along with their comment lines, all of which
        // the loop requires.
        StandInModLoader.loadServerConfigs(folder);
        final String written = Files.readString(file());
        for (final String line : List.of("奖杯增益的立方体生效范围。", "#Cubic aura range measured from the trophy center along each axis.",
                "effectRange = 16", "ownerOnly = false", "activationMode = \"NORMAL\"", "validBaseBlocks = []")) {
            assertTrue(written.contains(line), line);
        }

        // Every value here is of the wrong type or out of range, and each falls back to its
        // default, the whole list included.
        loadConfig("effectRange = 0\nownerOnly = \"yes\"\nactivationMode = \"SOMETIMES\"\nrequireValidBaseBlock = 1\nvalidBaseBlocks = [\"minecraft:stone\", 7]");
        assertEquals(16, AchievementTrophiesServerConfig.EFFECT_RANGE.get());
        assertFalse(AchievementTrophiesServerConfig.OWNER_ONLY.get());
        assertEquals(TrophyActivationMode.NORMAL, AchievementTrophiesServerConfig.ACTIVATION_MODE.get());
        assertFalse(AchievementTrophiesServerConfig.REQUIRE_VALID_BASE_BLOCK.get());
        assertEquals(List.of(), AchievementTrophiesServerConfig.VALID_BASE_BLOCKS.get());
        // 65 is refused just like 0.
        loadConfig("effectRange = 65");
        assertEquals(16, AchievementTrophiesServerConfig.EFFECT_RANGE.get());

        loadConfig("effectRange = 2\nvalidBaseBlocks = [\"minecraft:stone\", \"stone\", \"minecraft:no_such_block\", \"minecraft:Not An Id\"]");
        // Only stone survives, because the unknown block and the malformed id resolve to nothing
        // and the set holds each block once.
        assertEquals(Set.of(Blocks.f_50069_), AchievementTrophiesServerConfig.validBaseBlocks());
        place("hunter_trophy", AT);
        // With effectRange 2, Near is 1.9 blocks from the centre on x and Mid is 3.9.
        final ServerPlayer near = player("Near", 2.4, 64, 0.5);
        final ServerPlayer mid = player("Mid", 4.4, 64, 0.5);
        TestWorld.tickTo(level, 200);
        assertTrue(hasSpeed(near));
        assertFalse(hasSpeed(mid));

        writeConfig("effectRange = 5");
        // The reload file sets only effectRange 5, so validBaseBlocks is back to its empty
        // default.
        StandInModLoader.reloadServerConfigs();
        assertEquals(Set.of(), AchievementTrophiesServerConfig.validBaseBlocks());
        // Mid is now within range, but it gets nothing until an aura actually runs at 400.
        assertFalse(hasSpeed(mid), "takes effect at the next aura");
        TestWorld.tickTo(level, 400);
        assertTrue(hasSpeed(mid));
    }
}
