// Stand-in for Forge's registry implementation, written for the achievement_trophies mod.
// Two maps kept in step, in registration order.
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Entries can be added at any time, since unlike Forge's registry nothing locks this one after
 * loading; registering a taken id or an already registered object throws.
 */
final class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return this.key;
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return this.byId.containsKey(id);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return this.byId.get(id);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return this.byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return this.byId.keySet();
    }

    @Override
    public synchronized void register(ResourceLocation id, V value) {
        if (this.byId.containsKey(id) || this.byValue.containsKey(value)) {
            throw new IllegalStateException("Duplicate registration of " + id + " in " + this.key.location());
        }
        this.byId.put(id, value);
        this.byValue.put(value, id);
    }
}
