// Stand-in for Minecraft's Component, written for the achievement_trophies mod.
// A piece of translatable text: a language key, its arguments and a colour.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public interface Component {
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    static MutableComponent m_237110_(String key, Object... args) {
        return new MutableComponent(key, args);
    }

    String getKey();

    Object[] getArgs();

    /** Null when no colour is set. */
    ChatFormatting getColor();
}
