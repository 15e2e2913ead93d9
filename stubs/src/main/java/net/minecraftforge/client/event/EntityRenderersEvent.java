// Stand-in for Forge's EntityRenderersEvent, written for the achievement_trophies mod.
// Client events that collect model layers and block entity renderer providers.
package net.minecraftforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.Event;

public class EntityRenderersEvent extends Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();

        public void registerLayerDefinition(ModelLayerLocation location, Supplier<LayerDefinition> supplier) {
            layers.put(location, supplier);
        }

        /** Host: the registered layer builder, or null. */
        public Supplier<LayerDefinition> getLayer(ModelLayerLocation location) {
            return layers.get(location);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers = new HashMap<>();

        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
            providers.put(type, provider);
        }

        /** Host: the provider registered for this type, or null. */
        @SuppressWarnings("unchecked")
        public <T extends BlockEntity> BlockEntityRendererProvider<T> getProvider(BlockEntityType<T> type) {
            return (BlockEntityRendererProvider<T>) providers.get(type);
        }
    }
}
