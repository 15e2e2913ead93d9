// Placeholder: the art of this trophy's model is not in the tree; see PlaceholderTrophyModel.
package com.cyverel.achievement_trophies.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.ResourceLocation;

public final class GhastTrophyModel extends PlaceholderTrophyModel {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("achievement_trophies", "ghast_trophy"), "main");

	public GhastTrophyModel(ModelPart root) {
		super(root);
	}

	public static LayerDefinition createBodyLayer() {
		return boxLayer(27.15958F);
	}
}
