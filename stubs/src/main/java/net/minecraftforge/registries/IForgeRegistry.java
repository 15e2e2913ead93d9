// Stand-in for Forge's IForgeRegistry, written for the achievement_trophies mod.
// Maps ids to objects both ways.
package net.minecraftforge.registries;

import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceKey<Registry<V>> getRegistryKey();

    boolean containsKey(ResourceLocation id);

    V getValue(ResourceLocation id);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    /** Host side: adds an entry; an id may be taken once. */
    void register(ResourceLocation id, V value);
}
