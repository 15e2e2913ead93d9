// Stand-in for Minecraft's CompoundTag, written for the achievement_trophies mod.
// Typed values by key; absent strings read as "" and absent numbers as 0.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values are held as plain Java objects in insertion order, whereas Minecraft's CompoundTag holds
 * tag objects in a map without a set order.
 */
public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public boolean m_128441_(String key) {
        return this.values.containsKey(key);
    }

    public String m_128461_(String key) {
        return this.values.get(key) instanceof String value ? value : "";
    }

    public void m_128359_(String key, String value) {
        this.values.put(key, value);
    }

    public void m_128356_(String key, long value) {
        this.values.put(key, value);
    }

    public void m_128405_(String key, int value) {
        this.values.put(key, value);
    }

    public long m_128454_(String key) {
        return this.values.get(key) instanceof Number value ? value.longValue() : 0L;
    }

    public int m_128451_(String key) {
        return this.values.get(key) instanceof Number value ? value.intValue() : 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag tag && tag.values.equals(this.values);
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        // Prints Java map form such as {key=value}, not the SNBT text that Minecraft's CompoundTag
        // prints.
        return this.values.toString();
    }
}
