// Stand-in for Minecraft's BlockState, written for the achievement_trophies mod.
// One combination of a block's property values; changing a value gives the block's other state object.
package net.minecraft.world.level.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Keeps an unmodifiable property-to-value map; m_61124_ copies it, changes one value and asks the
 * owner's state definition for the state with those values.
 */
public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = Collections.unmodifiableMap(values);
    }

    public Block m_60734_() {
        return this.owner;
    }

    public boolean m_61138_(Property<?> property) {
        return this.values.containsKey(property);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        if (!this.m_61138_(property)) {
            throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + this);
        }
        return (T) this.values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!this.m_61138_(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property.getName() + " to " + value + " on " + this);
        }
        final Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(this.values);
        changed.put(property, value);
        return this.owner.getStateDefinition().byValues(changed);
    }

    public BlockState m_60717_(Rotation rotation) {
        return this.owner.m_6843_(this, rotation);
    }

    public Map<Property<?>, Comparable<?>> getValues() {
        return this.values;
    }

    public int getLightEmission() {
        return this.owner.properties.lightEmission.applyAsInt(this);
    }

    @Override
    public String toString() {
        return this.owner + this.values.toString();
    }
}
