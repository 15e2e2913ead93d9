// Stand-in for Minecraft's MobEffects, written for the achievement_trophies mod.
// The 15 effects the mod's trophies give, one distinct instance each.
package net.minecraft.world.effect;

/**
 * Each effect here is a bare named object outside any registry, with its English name as toString,
 * unlike the game's registered effects.
 */
public final class MobEffects {
    public static final MobEffect f_19596_ = new MobEffect("Speed");
    public static final MobEffect f_19598_ = new MobEffect("Haste");
    public static final MobEffect f_19600_ = new MobEffect("Strength");
    public static final MobEffect f_19603_ = new MobEffect("Jump Boost");
    public static final MobEffect f_19605_ = new MobEffect("Regeneration");
    public static final MobEffect f_19606_ = new MobEffect("Resistance");
    public static final MobEffect f_19607_ = new MobEffect("Fire Resistance");
    public static final MobEffect f_19608_ = new MobEffect("Water Breathing");
    public static final MobEffect f_19609_ = new MobEffect("Invisibility");
    public static final MobEffect f_19611_ = new MobEffect("Night Vision");
    public static final MobEffect f_19617_ = new MobEffect("Absorption");
    public static final MobEffect f_19591_ = new MobEffect("Slow Falling");
    public static final MobEffect f_19592_ = new MobEffect("Conduit Power");
    public static final MobEffect f_19593_ = new MobEffect("Dolphin's Grace");
    public static final MobEffect f_19595_ = new MobEffect("Hero of the Village");

    private MobEffects() {
    }
}
