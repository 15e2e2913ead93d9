/*
 * Builds the fixed table of trophy definitions keyed by namespaced id and supplies the auras those
 * trophies apply. The table is built once at class initialization through the entry helpers, which
 * derive the id, tooltip keys, advancement key and default size numbers from one path string,
 * while find and all are the read paths. Auras come in two kinds: fixed effects built by fixed,
 * and two brewery auras that draw effects at random from a list on each call. Every aura ends in
 * addEffect, so the flags on each effect instance are set in one place.
 */
package com.cyverel.achievement_trophies.trophy;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public final class TrophyDefinitions {
    /**
     * 200 ticks is 10 seconds at 20 ticks per second; it is half the standard duration, so an
     * effect given at one check still has 200 ticks left when the next check falls.
     */
    public static final int AURA_CHECK_INTERVAL_TICKS = 200;
    public static final int STANDARD_EFFECT_DURATION_TICKS = 400;
    /**
     * Random effects last exactly one check interval, so an effect drawn at one check runs out
     * around when the next draw is made.
     */
    public static final int RANDOM_EFFECT_DURATION_TICKS = 200;

    /**
     * Pool of ten for applyBreweryAura, which draws one entry per call.
     */
    private static final List<MobEffect> BREWERY_EFFECTS = List.of(
            MobEffects.f_19607_,
            MobEffects.f_19609_,
            MobEffects.f_19603_,
            MobEffects.f_19611_,
            MobEffects.f_19605_,
            MobEffects.f_19606_,
            MobEffects.f_19600_,
            MobEffects.f_19591_,
            MobEffects.f_19596_,
            MobEffects.f_19608_
    );

    /**
     * Pool of fifteen for applySuperBreweryAura: every effect in the brewery pool plus five more,
     * with no entry repeated, which the two-pick logic relies on to give two different effects.
     */
    private static final List<MobEffect> SUPER_BREWERY_EFFECTS = List.of(
            MobEffects.f_19617_,
            MobEffects.f_19592_,
            MobEffects.f_19593_,
            MobEffects.f_19607_,
            MobEffects.f_19598_,
            MobEffects.f_19595_,
            MobEffects.f_19609_,
            MobEffects.f_19603_,
            MobEffects.f_19611_,
            MobEffects.f_19605_,
            MobEffects.f_19606_,
            MobEffects.f_19591_,
            MobEffects.f_19596_,
            MobEffects.f_19600_,
            MobEffects.f_19608_
    );

    /**
     * Map.ofEntries throws on a duplicate id, so each path must be unique, and the resulting map
     * has no defined iteration order. Every entry uses the seven-argument form with ANIMATE and
     * light level 7, except froglight at 15; nether_travel has no effect tooltip, and the two
     * brewery entries carry two keys, the effect line and the effect list.
     */
    private static final Map<ResourceLocation, TrophyDefinition> DEFINITIONS = Map.ofEntries(
            entry("subspace_bubble_trophy", TrophyCategory.NETHER, 7, keys("subspace_bubble_trophy"), fixed(MobEffects.f_19596_, 1), TrophyInteraction.ANIMATE, TrophyAnimationType.SUBSPACE_BUBBLE),
            entry("ghast_trophy", TrophyCategory.NETHER, 7, keys("ghast_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.GHAST),
            entry("fireball_trophy", TrophyCategory.NETHER, 7, keys("fireball_trophy"), fixed(MobEffects.f_19607_, 0), TrophyInteraction.ANIMATE, TrophyAnimationType.FIREBALL),
            entry("netherite_trophy", TrophyCategory.NETHER, 7, keys("netherite_trophy"), fixed(MobEffects.f_19606_, 1), TrophyInteraction.ANIMATE, TrophyAnimationType.NETHERITE),
            entry("nether_travel_trophy", TrophyCategory.NETHER, 7, List.of(), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.NETHER_TRAVEL),
            entry("brewery_trophy", TrophyCategory.NETHER, 7, List.of(key("brewery_trophy"), keyList("brewery_trophy")), TrophyDefinitions::applyBreweryAura, TrophyInteraction.ANIMATE, TrophyAnimationType.BREWERY),
            entry("super_brewery_trophy", TrophyCategory.NETHER, 7, List.of(key("super_brewery_trophy"), keyList("super_brewery_trophy")), TrophyDefinitions::applySuperBreweryAura, TrophyInteraction.ANIMATE, TrophyAnimationType.SUPER_BREWERY),

            entry("shulker_trophy", TrophyCategory.END, 7, keys("shulker_trophy"), fixed(MobEffects.f_19591_, 0), TrophyInteraction.ANIMATE, TrophyAnimationType.NONE),

            entry("hunter_trophy", TrophyCategory.ADVENTURE, 7, keys("hunter_trophy"), fixed(MobEffects.f_19600_, 1), TrophyInteraction.ANIMATE, TrophyAnimationType.NONE),
            entry("crossbowman_trophy", TrophyCategory.ADVENTURE, 7, keys("crossbowman_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.NONE),
            entry("phantom_trophy", TrophyCategory.ADVENTURE, 7, keys("phantom_trophy"), fixed(MobEffects.f_19611_, 0), TrophyInteraction.ANIMATE, TrophyAnimationType.NONE),
            entry("sculk_trophy", TrophyCategory.ADVENTURE, 7, keys("sculk_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.SCULK_IDLE_YAW),
            entry("exploration_trophy", TrophyCategory.ADVENTURE, 7, keys("exploration_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("template_trophy", TrophyCategory.ADVENTURE, 7, keys("template_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("raid_trophy", TrophyCategory.ADVENTURE, 7, keys("raid_trophy"), fixed(MobEffects.f_19595_, 0), TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("bullseye_trophy", TrophyCategory.ADVENTURE, 7, keys("bullseye_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.IDLE_SPIN),
            entry("sniper_trophy", TrophyCategory.ADVENTURE, 7, keys("sniper_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.NONE),

            entry("breeding_trophy", TrophyCategory.HUSBANDRY, 7, keys("breeding_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("food_trophy", TrophyCategory.HUSBANDRY, 7, keys("food_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("farming_trophy", TrophyCategory.HUSBANDRY, 7, keys("farming_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("feline_trophy", TrophyCategory.HUSBANDRY, 7, keys("feline_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.INTERACTION_DIP),
            entry("froglight_trophy", TrophyCategory.HUSBANDRY, 15, keys("froglight_trophy"), TrophyAura.NONE, TrophyInteraction.ANIMATE, TrophyAnimationType.FIREBALL)
    );

    private TrophyDefinitions() {
    }

    /**
     * Returns empty for an unknown id; because the map is immutable, a null id throws
     * NullPointerException instead of returning empty.
     */
    public static Optional<TrophyDefinition> find(ResourceLocation id) {
        return Optional.ofNullable(DEFINITIONS.get(id));
    }

    /**
     * The copy is unmodifiable and follows the map's unspecified order, so callers should not rely
     * on the position of a definition.
     */
    public static List<TrophyDefinition> all() {
        return List.copyOf(DEFINITIONS.values());
    }

    /**
     * Every trophy id lives in the achievement_trophies namespace; for example id("raid_trophy")
     * gives achievement_trophies:raid_trophy, the key that find expects.
     */
    public static ResourceLocation id(String path) {
        return new ResourceLocation("achievement_trophies", path);
    }

    private static Map.Entry<ResourceLocation, TrophyDefinition> entry(
            String path,
            TrophyCategory category,
            int lightLevel,
            List<String> tooltipKeys,
            TrophyAura aura
    ) {
        return entry(path, category, lightLevel, tooltipKeys, aura, TrophyInteraction.PASS, TrophyAnimationType.NONE);
    }

    private static Map.Entry<ResourceLocation, TrophyDefinition> entry(
            String path,
            TrophyCategory category,
            int lightLevel,
            List<String> tooltipKeys,
            TrophyAura aura,
            TrophyInteraction interaction,
            TrophyAnimationType animation
    ) {
        // The same id object serves as the map key and the record's id, so find(id(path)) hits
        // this entry by ResourceLocation equality.
        ResourceLocation id = id(path);
        // Every definition gets interaction height 32 pixels, inside the record's 1 to 48 check, a
        // render height of 3 blocks and a horizontal radius of 1 block; the advancement key comes
        // from the same path, for example tooltip.achievement_trophies.shulker_trophy.advancement.
        return Map.entry(id, new TrophyDefinition(
                id,
                category,
                lightLevel,
                tooltipKeys,
                advancementKey(path),
                aura,
                interaction,
                animation,
                32,
                3,
                1
        ));
    }

    /**
     * Wraps the single effect key in an immutable one-element list for trophies with one tooltip
     * line.
     */
    private static List<String> keys(String path) {
        return List.of(key(path));
    }

    /**
     * For brewery_trophy this gives tooltip.achievement_trophies.brewery_trophy.effect, and
     * keyList below gives the matching .effect_list key.
     */
    private static String key(String path) {
        return "tooltip.achievement_trophies." + path + ".effect";
    }

    private static String keyList(String path) {
        return "tooltip.achievement_trophies." + path + ".effect_list";
    }

    private static String advancementKey(String path) {
        return "tooltip.achievement_trophies." + path + ".advancement";
    }

    /**
     * The returned aura ignores the level and the block entity and gives the player the effect for
     * 400 ticks at the given amplifier, where 0 is the first level and 1 the second.
     */
    private static TrophyAura fixed(MobEffect effect, int amplifier) {
        return (level, player, blockEntity) -> addEffect(player, effect, STANDARD_EFFECT_DURATION_TICKS, amplifier);
    }

    private static void applyBreweryAura(ServerLevel level, ServerPlayer player, TrophyBlockEntity blockEntity) {
        RandomSource random = level.m_213780_();
        // Draws an index below the list size from the level's random source, so each of the ten
        // effects can be chosen on a call; it is applied at amplifier 0 for 200 ticks.
        MobEffect effect = BREWERY_EFFECTS.get(random.m_188503_(BREWERY_EFFECTS.size()));
        addEffect(player, effect, RANDOM_EFFECT_DURATION_TICKS, 0);
    }

    private static void applySuperBreweryAura(ServerLevel level, ServerPlayer player, TrophyBlockEntity blockEntity) {
        RandomSource random = level.m_213780_();
        int firstIndex = random.m_188503_(SUPER_BREWERY_EFFECTS.size());
        // Pick a second index that differs from the first
        int secondIndex = random.m_188503_(SUPER_BREWERY_EFFECTS.size() - 1);
        // Drawing from size minus one and shifting any index at or above the first up by one maps
        // the fourteen outcomes onto the fourteen other positions, one each; for example, with
        // first 3, a draw of 2 stays 2, a draw of 3 becomes 4 and a draw of 13 becomes 14.
        if (secondIndex >= firstIndex) {
            secondIndex++;
        }
        // Both effects use amplifier 0 and the 200-tick random duration; since the indices differ
        // and the pool holds no repeats, the player gets two distinct effects on each call.
        addEffect(player, SUPER_BREWERY_EFFECTS.get(firstIndex), RANDOM_EFFECT_DURATION_TICKS, 0);
        addEffect(player, SUPER_BREWERY_EFFECTS.get(secondIndex), RANDOM_EFFECT_DURATION_TICKS, 0);
    }

    private static void addEffect(ServerPlayer player, MobEffect effect, int duration, int amplifier) {
        // The three true arguments go to the MobEffectInstance ambient, visible and show-icon
        // parameters, and every trophy effect, fixed or random, gets the same three.
        player.m_7292_(new MobEffectInstance(effect, duration, amplifier, true, true, true));
    }
}
