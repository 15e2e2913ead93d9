// Stand-in for Minecraft's BlockEntityRendererProvider, written for the achievement_trophies mod.
// Builds a renderer from a Context that bakes the registered model layers.
package net.minecraft.client.renderer.blockentity;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    class Context {
        private final EntityRenderersEvent.RegisterLayerDefinitions layers;

        /**
         * Minecraft's Context also holds renderers, a font and a model set; this stub keeps only
         * the registered layers.
         */
        public Context(EntityRenderersEvent.RegisterLayerDefinitions layers) {
            this.layers = layers;
        }

        public ModelPart m_173582_(ModelLayerLocation location) {
            Supplier<LayerDefinition> layer = layers.getLayer(location);
            if (layer == null) {
                throw new IllegalArgumentException("No model for layer " + location);
            }
            return layer.get().bake();
        }
    }
}
