// Stand-in for Minecraft's BlockBehaviour, written for the achievement_trophies mod.
// Superclass of Block holding the properties a block was built with.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        SoundType soundType;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean requiresCorrectToolForDrops;

        /** A copy of the given block's properties. */
        public static Properties m_60926_(BlockBehaviour block) {
            final Properties copy = new Properties();
            copy.soundType = block.properties.soundType;
            copy.lightEmission = block.properties.lightEmission;
            copy.requiresCorrectToolForDrops = block.properties.requiresCorrectToolForDrops;
            return copy;
        }

        public Properties m_60918_(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        /** The block drops only when broken with the right tool. */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }
    }
}
