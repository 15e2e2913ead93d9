// Stand-in for Minecraft's Property, written for the achievement_trophies mod.
// A named block-state property with a fixed list of values; equal only to itself.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Locale;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) {
        this.name = name;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return this.name;
    }

    public List<T> getPossibleValues() {
        return this.values;
    }

    /** The value as written in a block-state file, e.g. "north" or "7". */
    public String getName(T value) {
        return value.toString().toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() {
        return this.name;
    }
}
