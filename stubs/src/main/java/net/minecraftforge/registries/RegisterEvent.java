// Stand-in for Forge's RegisterEvent, written for the achievement_trophies mod.
// Fired on the mod bus once per registry; deferred registers add their entries then.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public IForgeRegistry<?> getRegistry() {
        return this.registry;
    }
}
