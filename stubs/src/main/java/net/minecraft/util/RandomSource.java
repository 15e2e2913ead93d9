// Stand-in for Minecraft's RandomSource, written for the achievement_trophies mod.
// A seeded source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    /** Uniform in [0, bound). */
    int m_188503_(int bound);

    /** Uniform in [0, 1). */
    double m_188500_();

    static RandomSource create(long seed) {
        final Random random = new Random(seed);
        return new RandomSource() {
            @Override
            public int m_188503_(int bound) {
                return random.nextInt(bound);
            }

            @Override
            public double m_188500_() {
                return random.nextDouble();
            }
        };
    }
}
