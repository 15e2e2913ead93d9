// Stand-in for Minecraft's Holder, written for the achievement_trophies mod.
// Wraps a registered value.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    static <T> Holder<T> direct(T value) {
        return () -> value;
    }
}
