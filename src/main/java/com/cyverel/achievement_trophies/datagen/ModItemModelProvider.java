/*
 * Writes a flat item model JSON for every entry in ModItems.ITEMS, each with parent
 * minecraft:item/generated and a single layer0 texture. For an item registered as
 * achievement_trophies:foo, the file goes under models/item and points at
 * achievement_trophies:item/foo. Each write yields its own future, and the returned future
 * completes once all of them finish.
 */
package com.cyverel.achievement_trophies.datagen;

import com.cyverel.achievement_trophies.registry.ModItems;
import com.google.gson.JsonObject;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public final class ModItemModelProvider implements DataProvider {
    private final PackOutput.PathProvider modelPathProvider;

    public ModItemModelProvider(final PackOutput output) {
        this.modelPathProvider = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "models/item");
    }

    @Override
    public CompletableFuture<?> m_213708_(final CachedOutput output) {
        final CompletableFuture<?>[] futures = ModItems.ITEMS.getEntries().stream()
                .map(item -> {
                    final String path = item.getId().m_135815_();
                    final JsonObject model = new JsonObject();
                    model.addProperty("parent", "minecraft:item/generated");
                    final JsonObject textures = new JsonObject();
                    // The texture namespace is fixed here, while the output location uses the
                    // entry's own ID.
                    textures.addProperty("layer0", "achievement_trophies:item/" + path);
                    model.add("textures", textures);
                    return DataProvider.m_253162_(output, model, modelPathProvider.m_245731_(item.getId()));
                })
                .toArray(CompletableFuture<?>[]::new);
        // With an empty registry, allOf receives an empty array and completes at once, writing no
        // files.
        return CompletableFuture.allOf(futures);
    }

    @Override
    public String m_6055_() {
        return "2D Trophy Item Models";
    }
}
