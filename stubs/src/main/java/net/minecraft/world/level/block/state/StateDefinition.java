// Stand-in for Minecraft's StateDefinition, written for the achievement_trophies mod.
// A block's properties and one state object per combination of their values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

    private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
        List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
        for (final Property<?> property : properties) {
            final List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (final Map<Property<?>, Comparable<?>> combination : combinations) {
                for (final Comparable<?> value : property.getPossibleValues()) {
                    final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        for (final Map<Property<?>, Comparable<?>> values : combinations) {
            this.states.put(values, factory.apply(owner, values));
        }
    }

    /** The first state; blocks build their default state from it. */
    public S m_61090_() {
        return this.states.values().iterator().next();
    }

    public List<S> getPossibleStates() {
        return List.copyOf(this.states.values());
    }

    S byValues(Map<Property<?>, Comparable<?>> values) {
        return this.states.get(values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // Properties are added unchecked here; Minecraft's builder rejects a duplicate
            // property name, a name outside its allowed pattern and a property with fewer than two
            // values.
            this.properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            return new StateDefinition<>(this.owner, this.properties, factory);
        }
    }
}
