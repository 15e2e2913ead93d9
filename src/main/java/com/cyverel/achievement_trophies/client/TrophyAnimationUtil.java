/*
 * Stateless helpers that turn game time, or ticks elapsed since an interaction, into rotation
 * angles in degrees or vertical offsets in blocks for trophy rendering. The timed effects
 * (two-cycle shake, click spin, interaction dip) return 0 outside their window and are built on
 * normalizedProgress and the easing curves at the bottom. The untimed ones (bob, slow spin, idle
 * oscillation) repeat over fixed periods in ticks. Callers supply all timing, since nothing is
 * stored here.
 */
package com.cyverel.achievement_trophies.client;

import net.minecraft.core.Direction;
import net.minecraft.util.Mth;

public final class TrophyAnimationUtil {
    private static final float TWO_PI = (float) (Math.PI * 2.0D);
    private static final float TWO_CYCLE_YAW_SHAKE_DURATION_TICKS = 28.0F;
    private static final float TWO_CYCLE_YAW_SHAKE_MAX_DEGREES = 15.0F;
    private static final float SLOW_SPIN_DURATION_TICKS = 400.0F;
    private static final float IDLE_YAW_OSCILLATION_DURATION_TICKS = 80.0F;
    private static final float IDLE_YAW_OSCILLATION_MAX_DEGREES = 12.0F;
    private static final float INTERACTION_DIP_DURATION_TICKS = 14.0F;
    private static final float INTERACTION_DIP_DOWN_TICKS = 4.0F;
    private static final float INTERACTION_DIP_PIXELS = 2.0F;

    private TrophyAnimationUtil() {
    }

    public static float getFacingYaw(Direction facing) {
        return Mth.m_14091_(facing.m_122435_() + 180.0F, 360.0F);
    }

    public static float calculateBob(float gameTime) {
        return Mth.m_14031_(gameTime * TWO_PI / 60.0F) / 16.0F;
    }

    /**
     * Yaw wiggle of up to +/-15 degrees across two full left/right cycles,
     * fading out linearly over its duration.
     */
    public static float calculateTwoCycleYawShake(float elapsedTicks) {
        // At tick 7, progress is 0.25, the envelope is 0.75 and the angle passed in is pi, so the
        // 15-degree amplitude is scaled down to 11.25.
        if (elapsedTicks < 0.0F || elapsedTicks >= TWO_CYCLE_YAW_SHAKE_DURATION_TICKS) {
            return 0.0F;
        }

        float progress = normalizedProgress(elapsedTicks, TWO_CYCLE_YAW_SHAKE_DURATION_TICKS);
        float envelope = 1.0F - progress;
        return Mth.m_14031_(progress * TWO_PI * 2.0F) * TWO_CYCLE_YAW_SHAKE_MAX_DEGREES * envelope;
    }

    public static float calculateSlowClockwiseSpin(float gameTime) {
        // At gameTime 100 this gives -90. The angle keeps falling toward -360 and restarts at 0
        // every 400 ticks, which is the same orientation.
        return -(gameTime % SLOW_SPIN_DURATION_TICKS) * 360.0F / SLOW_SPIN_DURATION_TICKS;
    }

    public static float calculateClickSpin(float elapsedTicks, float durationTicks, float degrees) {
        // This check also stops a zero duration from reaching the division. For example, elapsed 5
        // of 10 with 90 degrees gives progress 0.5, an eased value of 0.875, and a result of
        // -78.75.
        if (elapsedTicks < 0.0F || elapsedTicks >= durationTicks) {
            return 0.0F;
        }

        return -degrees * easeOutCubic(normalizedProgress(elapsedTicks, durationTicks));
    }

    public static float calculateIdleYawOscillation(float gameTime) {
        return Mth.m_14031_(gameTime * TWO_PI / IDLE_YAW_OSCILLATION_DURATION_TICKS) * IDLE_YAW_OSCILLATION_MAX_DEGREES;
    }

    public static float calculateInteractionDip(float elapsedTicks) {
        if (elapsedTicks < 0.0F || elapsedTicks >= INTERACTION_DIP_DURATION_TICKS) {
            return 0.0F;
        }

        float amount;
        // The dip drops over the first 4 ticks and recovers over the next 10. At tick 2 the amount
        // is 0.875, giving -0.109375 blocks. At tick 9 recovery is 0.5, so the amount is 0.5,
        // giving -0.0625.
        if (elapsedTicks < INTERACTION_DIP_DOWN_TICKS) {
            amount = easeOutCubic(normalizedProgress(elapsedTicks, INTERACTION_DIP_DOWN_TICKS));
        } else {
            float recovery = normalizedProgress(
                    elapsedTicks - INTERACTION_DIP_DOWN_TICKS,
                    INTERACTION_DIP_DURATION_TICKS - INTERACTION_DIP_DOWN_TICKS
            );
            amount = 1.0F - smoothstep(recovery);
        }

        // Dividing by 16 turns the 2-pixel depth into blocks, and the minus sign makes the offset
        // point downward.
        return -amount * INTERACTION_DIP_PIXELS / 16.0F;
    }

    public static float normalizedProgress(float elapsedTicks, float durationTicks) {
        return Mth.m_14036_(elapsedTicks / durationTicks, 0.0F, 1.0F);
    }

    /**
     * Maps 0 to 0 and 1 to 1, with 0.5 giving 0.875, so the motion is fast at first and slow at
     * the end.
     */
    public static float easeOutCubic(float progress) {
        float inverse = 1.0F - progress;
        return 1.0F - inverse * inverse * inverse;
    }

    /**
     * Maps 0.5 to 0.5, with zero slope at both 0 and 1.
     */
    private static float smoothstep(float progress) {
        return progress * progress * (3.0F - 2.0F * progress);
    }
}
