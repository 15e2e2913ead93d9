package com.cyverel.achievement_trophies.client;

import java.util.function.Function;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

/**
 * Declarative description of how a trophy should render.
 *
 * @param model model instance used to draw the trophy
 * @param texture idle texture selected for the trophy
 * @param interactionTexture optional temporary texture shown after an interaction
 * @param interactionTextureDurationTicks how long {@code interactionTexture} remains visible
 * @param renderTypeFactory chooses the render type for whichever texture is active this frame
 * @param modelBottomPixels model-space bottom of the geometry, measured in 1/16 blocks
 * @param baseGapPixels visible gap between the trophy base and the model bottom
 * @param extraYOffsetPixels additional per-trophy fine tuning offset
 * @param idleBob whether the idle bob should be applied
 */
public record TrophyRenderDefinition(
    HierarchicalModel<?> model,
    ResourceLocation texture,
    ResourceLocation interactionTexture,
    float interactionTextureDurationTicks,
    Function<ResourceLocation, RenderType> renderTypeFactory,
    float modelBottomPixels,
    float baseGapPixels,
    float extraYOffsetPixels,
    boolean idleBob
) {
    /**
     * Selects the active texture for the current frame. Interaction textures only apply for a
     * short duration after an interaction.
     */
    public ResourceLocation texture(final float elapsedInteractionTicks) {
        // With no interaction texture, the idle texture is always returned. For ghast, elapsed
        // values 0 to just under 9 give the shooting texture. Negative values, 9 or more, and
        // infinity (no interaction yet) give the idle texture.
        return this.interactionTexture != null
            && elapsedInteractionTicks >= 0.0F
            && elapsedInteractionTicks < this.interactionTextureDurationTicks
            ? this.interactionTexture
            : this.texture;
    }

    /**
     * Converts the active texture into the render type used by the model.
     */
    public RenderType renderType(final ResourceLocation activeTexture) {
        // The factory runs every frame, and the result is not cached.
        return this.renderTypeFactory.apply(activeTexture);
    }
}
