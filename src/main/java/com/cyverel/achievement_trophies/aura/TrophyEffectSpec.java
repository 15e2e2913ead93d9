/*
 * Immutable description of one status effect a trophy grants, plus the amplifier, duration and
 * display flags used to build it.
 */
package com.cyverel.achievement_trophies.aura;

import net.minecraft.world.effect.MobEffect;

public record TrophyEffectSpec(MobEffect effect,
                               int amplifier,
                               int durationTicks,
                               boolean ambient,
                               boolean visible,
                               boolean showIcon) {
}
