/*
 * Defines the server config for the trophy aura in one trophyAura section: range, an owner-only
 * flag, the activation mode and an optional whitelist of base blocks. The static initializer
 * builds all of these into SPEC once. The whitelist is stored as strings, but validBaseBlocks()
 * returns a cached set of resolved Block objects. That cache starts empty and is rebuilt only when
 * a Forge config load or reload event arrives for this SPEC, so callers see an empty set until a
 * handler has run.
 */
package com.cyverel.achievement_trophies.config;

import com.cyverel.achievement_trophies.AchievementTrophies;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

public final class AchievementTrophiesServerConfig {
    public static final ForgeConfigSpec SPEC;
    
    public static final ForgeConfigSpec.IntValue EFFECT_RANGE;
    public static final ForgeConfigSpec.BooleanValue OWNER_ONLY;
    public static final ForgeConfigSpec.EnumValue<TrophyActivationMode> ACTIVATION_MODE;
    public static final ForgeConfigSpec.BooleanValue REQUIRE_VALID_BASE_BLOCK;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> VALID_BASE_BLOCKS;

    /**
     * Volatile, so a rebuild on one thread is seen by readers on other threads without locking. It
     * starts as an empty set rather than null, so callers never need a null check.
     */
    private static volatile Set<Block> cachedValidBaseBlocks = Set.of();

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

        builder.push("trophyAura");
        // Values outside 1..64 fail the spec's range check and are replaced with the default of
        // 16.
        EFFECT_RANGE = builder
                .comment("奖杯增益的立方体生效范围。")
                .comment("Cubic aura range measured from the trophy center along each axis.")
                .defineInRange("effectRange", 16, 1, 64);
        OWNER_ONLY = builder
        		.comment("如果为true，只有所有者才会受到增益效果")
                .comment("If true, only the trophy owner receives its aura.")
                .define("ownerOnly", false);        
        ACTIVATION_MODE = builder
                .comment("增益激活模式: \nNORMAL(效果总是会被激活) \nREDSTONE(只有接收红石信号时才会激活) \nINVERTED_REDSTONE(不接收红石信号时才会激活) \nDISABLED(永远不会被激活)")
                .comment("Aura activation mode: \nNORMAL(aura is always active.) \nREDSTONE(only actives when receiving a redstone signal.) \nINVERTED_REDSTONE(only actives when not receving a redstone signal.) \nDISABLED(aura will not be activated.)")
                .defineEnum("activationMode", TrophyActivationMode.NORMAL);
        REQUIRE_VALID_BASE_BLOCK = builder
				.comment("如果为true，只有奖杯下方是白名单中指定的方块时才会被激活")
				.comment("If true, a trophy activates only when the block directly below is whitelisted.")
				.define("requireValidBaseBlock", false);
        // The element validator only checks that each entry is a String. Namespace and registry
        // checks happen later in rebuildValidBaseBlockCache, so bad IDs are logged there instead
        // of being rejected by the spec.
        VALID_BASE_BLOCKS = builder
                .comment("激活奖杯的方块ID白名单")
                .comment("Complete block IDs allowed below trophies. Example: [\"minecraft:grass_block\"]")
                .defineListAllowEmpty("validBaseBlocks", List.of(), value -> value instanceof String);
        builder.pop();

        SPEC = builder.build();
    }

    private AchievementTrophiesServerConfig() {
    }

    /**
     * Returns the last parsed snapshot, which is immutable and stays empty until a load event for
     * SPEC arrives.
     */
    public static Set<Block> validBaseBlocks() {
        return cachedValidBaseBlocks;
    }

    @SubscribeEvent
    public static void onConfigLoading(final ModConfigEvent.Loading event) {
        // Forge sends these events for every config the mod registers, so comparing spec identity
        // keeps other configs from triggering a rebuild.
        if (event.getConfig().getSpec() == SPEC) {
            rebuildValidBaseBlockCache();
        }
    }

    @SubscribeEvent
    public static void onConfigReloading(final ModConfigEvent.Reloading event) {
        // A reload, such as after the file changes on disk, rebuilds the cache too, so whitelist
        // edits take effect without a restart.
        if (event.getConfig().getSpec() == SPEC) {
            rebuildValidBaseBlockCache();
        }
    }

    /**
     * Builds into a local set and swaps it in only at the end, so readers never see a half-built
     * whitelist. Invalid entries are skipped with a warning instead of failing the load, and
     * duplicates collapse in the set.
     */
    private static void rebuildValidBaseBlockCache() {
        final Set<Block> parsed = new HashSet<>();
        for (final String value : VALID_BASE_BLOCKS.get()) {
            // Requires an explicit namespace: "grass_block" is skipped even though
            // "minecraft:grass_block" would be accepted.
            if (!value.contains(":")) {
                AchievementTrophies.LOGGER.warn("Ignoring trophy base block ID without namespace: {}", value);
                continue;
            }

            final ResourceLocation id = ResourceLocation.m_135820_(value);
            // Covers both malformed IDs, for which the parse yields null, and well-formed IDs with
            // no registered block, such as "minecraft:not_a_block".
            if (id == null || !ForgeRegistries.BLOCKS.containsKey(id)) {
                AchievementTrophies.LOGGER.warn("Ignoring invalid trophy base block ID: {}", value);
                continue;
            }

            parsed.add(ForgeRegistries.BLOCKS.getValue(id));
        }
        // Copying makes the published set immutable, so callers of validBaseBlocks() cannot alter
        // the cache.
        cachedValidBaseBlocks = Set.copyOf(parsed);
    }
}
