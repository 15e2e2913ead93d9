// Stand-in for Minecraft's Mth, written for the achievement_trophies mod.
// The few math helpers the mod uses.
package net.minecraft.util;

public final class Mth {
    private Mth() {
    }

    public static int m_14045_(int value, int min, int max) {
        return Math.min(Math.max(value, min), max);
    }

    public static float m_14036_(float value, float min, float max) {
        return Math.min(Math.max(value, min), max);
    }

    /** value modulo modulus, never negative for a positive modulus. */
    public static float m_14091_(float value, float modulus) {
        return (value % modulus + modulus) % modulus;
    }

    public static float m_14031_(float radians) {
        return (float) Math.sin(radians);
    }
}
