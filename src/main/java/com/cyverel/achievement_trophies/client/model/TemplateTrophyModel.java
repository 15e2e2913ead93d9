/*
 * Builds and draws a trophy mesh with a single top-level part, bb_main, which carries its own box
 * plus four child boxes of equal size, each with its own texture offset and pose. The constructor
 * keeps the root and also fetches bb_main by name, so the ModelPart it receives must contain a
 * child with that name, as createBodyLayer creates. Drawing goes through bb_main, and the
 * per-frame pose method is empty, so the shape never changes after createBodyLayer.
 */
package com.cyverel.achievement_trophies.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;


public final class TemplateTrophyModel extends HierarchicalModel<Entity> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("achievement_trophies", "template_trophy"), "main");
	private final ModelPart root;
	/**
	 * Held separately from root because drawing starts from this part.
	 */
	private final ModelPart bb_main;

	public TemplateTrophyModel(ModelPart root) {
		this.root = root;
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// bb_main is the only part added to the mesh root. Its own box starts at y -16, so with
		// the y 24 pose offset it sits above that point.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main", CubeListBuilder.m_171558_().m_171514_(48, 44).m_171488_(-3.0F, -16.0F, 0.0F, 6.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r1 to cube_r4 share one box (corner -5, -8, 0 with sizes 6, 8, 2). They differ only
		// in texture offset, at x 16, 0, 32 and 48 along row 54, and in their pose offsets and
		// rotations.
		bb_main.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(16, 54).m_171488_(-5.0F, -8.0F, 0.0F, 6.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, -2.0F, -4.0F, 0.1576F, -0.2929F, -0.0904F));

		bb_main.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 54).m_171488_(-5.0F, -8.0F, 0.0F, 6.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, -1.0F, -4.0F, -0.0241F, 0.2211F, 0.0894F));

		bb_main.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(32, 54).m_171488_(-5.0F, -8.0F, 0.0F, 6.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.0F, -6.0F, 1.0F, -0.0898F, 0.3027F, 0.1372F));

		bb_main.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 54).m_171488_(-5.0F, -8.0F, 0.0F, 6.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, -7.0F, 3.0F, 0.0046F, -0.4872F, -0.197F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty, so none of the entity or animation arguments change any part.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// bb_main is the root's only child, so drawing it covers every box built in
		// createBodyLayer.
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Returns root, not bb_main, so callers of this accessor reach the part one level above the
	 * one drawn.
	 */
	@Override public ModelPart m_142109_() {
		return root;
	}

}
