// Stand-in for Forge's DeferredRegister, written for the achievement_trophies mod.
// Collects suppliers by name and registers them when its registry's RegisterEvent reaches it on the mod bus.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modId;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private final List<RegistryObject<T>> entryView = new ArrayList<>();
    private boolean seenRegisterEvent;

    private DeferredRegister(IForgeRegistry<T> registry, String modId) {
        this.registry = registry;
        this.modId = modId;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modId) {
        return new DeferredRegister<>(registry, modId);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modId) {
        return new DeferredRegister<>(ForgeRegistries.byKey(key), modId);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (this.seenRegisterEvent) {
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegisterEvent has been fired.");
        }
        final RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(this.modId, name));
        // Forge throws at once when a name is registered twice, but here each call makes a new
        // RegistryObject key, so a repeated name is only caught later, by ForgeRegistry.register,
        // when the RegisterEvent arrives.
        this.entries.put((RegistryObject<T>) object, supplier);
        this.entryView.add((RegistryObject<T>) object);
        return object;
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableList(this.entryView);
    }

    /** Subscribes this register to the mod bus's registry events. */
    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void addEntries(RegisterEvent event) {
        if (event.getRegistry() != this.registry) {
            return;
        }
        this.seenRegisterEvent = true;
        this.entries.forEach((object, supplier) -> {
            final T value = supplier.get();
            this.registry.register(object.getId(), value);
            object.fill(value);
        });
    }
}
