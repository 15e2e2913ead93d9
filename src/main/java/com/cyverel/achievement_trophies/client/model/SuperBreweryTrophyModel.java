/*
 * Builds and draws a static trophy mesh made of six top-level parts (puffish, core, fura, furb,
 * chain, bobble), each holding boxes or flat child pieces placed by a PartPose. createBodyLayer
 * describes all the geometry once, as a LayerDefinition. The constructor keeps only the root part
 * it is given. Drawing passes that root the buffer with every argument unchanged, and the
 * per-frame pose method is empty, so what appears on screen is exactly the layout fixed in
 * createBodyLayer.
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


/**
 * Typed on the general Entity class, but none of the overrides below read the entity, so the same
 * shape is drawn for whatever entity is passed.
 */
public final class SuperBreweryTrophyModel extends HierarchicalModel<Entity> {
	/**
	 * Names this model's layer with namespace achievement_trophies, path super_brewery_trophy and
	 * layer name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("achievement_trophies", "super_brewery_trophy"), "main");
	/**
	 * The only part kept. No sub-part is looked up by name, so nothing in this class can move one
	 * piece on its own.
	 */
	private final ModelPart root;

	public SuperBreweryTrophyModel(ModelPart root) {
		this.root = root;
	}

	/**
	 * Every CubeDeformation here is 0.0F, so no box is grown or shrunk. Each child name is
	 * distinct within its parent, with cube_r1 to cube_r23 numbered across the whole mesh.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The puffish box starts at -2.5 and spans 5.0 on each axis. The ±2.5 pose offsets of its
		// ten children therefore put them on the faces, edges and corners of this box.
		PartDefinition puffish = partdefinition.m_171599_("puffish", CubeListBuilder.m_171558_().m_171514_(44, 54).m_171488_(-2.5F, -2.5F, -2.5F, 5.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-6.5F, 11.5F, 1.5F, -0.1415F, -0.3892F, 0.054F));

		// cube_r1 and cube_r2 mirror each other across x: one sits at x -2.5 with z-rotation
		// -0.2618, the other at x 2.5 with z-rotation 0.2618.
		puffish.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(30, 62).m_171488_(-2.0F, 0.0F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, -2.5F, -0.5F, 0.0F, 0.0F, -0.2618F));

		puffish.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 59).m_171488_(0.0F, 0.0F, -1.0F, 2.0F, 0.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, -2.5F, -0.5F, 0.0F, 0.0F, 0.2618F));

		// cube_r3 to cube_r6 take the four y/z edge positions (±2.5, ±2.5). They use rotations of
		// ±1.5708 and ±0.7854, which are π/2 and π/4 to four places.
		puffish.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(49, 44).m_171488_(0.0F, -1.0F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.5F, -2.5F, 1.5708F, 0.7854F, 1.5708F));

		puffish.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(50, 47).m_171488_(0.0F, -1.0F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.5F, -2.5F, 1.5708F, -0.7854F, 1.5708F));

		puffish.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(51, 47).m_171488_(0.0F, -1.0F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 2.5F, 2.5F, -1.5708F, -0.7854F, -1.5708F));

		puffish.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(50, 45).m_171488_(0.0F, -1.0F, -2.5F, 0.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.5F, 2.5F, -1.5708F, 0.7854F, -1.5708F));

		// cube_r7 to cube_r10 take the four x/z corners (±2.5, ±2.5) and turn only about y. The
		// value 2.3562 is 3π/4 and 0.7854 is π/4, with signs chosen per corner.
		puffish.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(33, 50).m_171488_(0.0F, -2.5F, -1.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, 2.5F, 0.0F, 2.3562F, 0.0F));

		puffish.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(33, 48).m_171488_(0.0F, -2.5F, -1.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, 2.5F, 0.0F, -2.3562F, 0.0F));

		puffish.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(41, 50).m_171488_(0.0F, -2.5F, -1.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, -2.5F, 0.0F, -0.7854F, 0.0F));

		puffish.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(37, 50).m_171488_(0.0F, -2.5F, -1.0F, 0.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, -2.5F, 0.0F, 0.7854F, 0.0F));

		// core has an empty CubeListBuilder and acts only as a positioned parent at y 17. The
		// offset of cube_r11 is measured from that point.
		PartDefinition core = partdefinition.m_171599_("core", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 17.0F, 0.0F));

		core.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(40, 36).m_171488_(-5.0F, -6.0F, -1.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, -8.0F, 0.0F, -1.1345F, 0.6109F, 0.0F));

		// fura is also an empty parent, but it has its own rotation, and both of its children
		// inherit it. The value 3.1416 in their poses is π to four places.
		PartDefinition fura = partdefinition.m_171599_("fura", CubeListBuilder.m_171558_(), PartPose.m_171423_(2.0F, 13.0F, -2.0F, 0.0F, -0.48F, 0.829F));

		fura.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(9, 48).m_171488_(-5.0F, -6.0F, 0.0F, 10.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -6.0F, 0.0F, -2.7489F, 0.0F, 3.1416F));

		fura.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(16, 54).m_171488_(-6.0F, -6.0F, -1.0F, 7.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.0F, 0.0F, -1.0F, 0.0F, 3.1416F, 0.0F));

		// Unlike core and fura, furb carries a box of its own as well as a child.
		PartDefinition furb = partdefinition.m_171599_("furb", CubeListBuilder.m_171558_().m_171514_(0, 57).m_171488_(-6.0F, -4.0F, -1.0F, 7.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 17.0F, -3.0F, 0.0F, 0.2618F, -0.0873F));

		furb.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171488_(-2.0F, -5.0F, 0.0F, 4.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.0F, -4.0F, -1.0F, -0.2618F, 0.0F, 0.0F));

		// chain is an empty parent at y 24 that groups the pieces below.
		PartDefinition chain = partdefinition.m_171599_("chain", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		// cube_r15 to cube_r19 all share the pose offset (4, -3.5, -1) and differ only in box
		// corner and rotation. Three of them reuse texture offset (34, 33).
		chain.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(32, 34).m_171488_(0.0F, -9.25F, -4.5F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -3.5F, -1.0F, 3.1096F, -0.2347F, -2.7462F));

		chain.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(3.0F, -3.25F, -2.5F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -3.5F, -1.0F, -2.9987F, -0.1676F, -1.5171F));

		chain.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(2.0F, -0.75F, -0.5F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -3.5F, -1.0F, 1.5248F, -0.6729F, -1.2549F));

		chain.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(38, 33).m_171488_(0.0F, -2.5F, 0.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -3.5F, -1.0F, -1.0187F, -0.4526F, -0.5898F));

		chain.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(-2.0F, -1.5F, 1.0F, 4.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.0F, -3.5F, -1.0F, 0.3769F, -0.5758F, -0.324F));

		// cube_r20 is the one chain child with a full 4-by-4-by-4 box and its own offset.
		chain.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(48, 28).m_171488_(-3.0F, -4.0F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -1.0F, -5.0F, -0.5236F, 0.7854F, 0.0F));

		// bobble is an empty parent at y 24, the same point as chain.
		PartDefinition bobble = partdefinition.m_171599_("bobble", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		bobble.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(0, 43).m_171488_(-7.5F, 1.5F, 7.0F, 5.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, -9.5F, -7.0F, 0.0F, 0.0F, 0.0F));

		bobble.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, -9.5F, -7.0F, 0.2182F, -0.1745F, 0.0F));

		// cube_r23 repeats the texture offset (0, 36) and box of cube_r22 but uses a different
		// pose offset and rotation, so the same image appears twice.
		bobble.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.5F, -18.5F, 5.0F, -0.0873F, 0.2182F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Left empty, so no entity, limb, age or head argument moves any part, and the model looks the
	 * same on every frame.
	 */
	@Override
	public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	/**
	 * Applies no transform of its own; the pose stack, light, overlay and colour values go
	 * straight to root.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
	/**
	 * Returns the same root that is drawn, so code working through HierarchicalModel reaches all
	 * six top-level parts.
	 */
	@Override public ModelPart m_142109_() {
		return root;
	}

}
