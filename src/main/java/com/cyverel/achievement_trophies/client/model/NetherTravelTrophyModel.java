/*
 * Builds a fixed, unanimated trophy shape in which all geometry hangs under one top-level part,
 * "bb_main": thirteen boxes of its own plus two flat children. Unlike the other trophy models
 * here, it keeps no per-part fields. The constructor stores only the root, m_7695_ draws that
 * root, and m_142109_ returns it.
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

public final class NetherTravelTrophyModel extends HierarchicalModel<Entity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("achievement_trophies", "nether_travel_trophy"), "main");
    private final ModelPart root;

    public NetherTravelTrophyModel(final ModelPart root) {
        // No child is looked up by name, so renaming bb_main or its children needs no change here.
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // The offset (0, 24, 0) is added to every box and child below, so the last box, which
        // starts at -22 on the second axis, reaches 2 relative to the root. Several boxes share a
        // texture origin, (40, 46) twice and (34, 54) four times, so they read the same texture
        // area.
        final PartDefinition bb_main = partdefinition.m_171599_("bb_main",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 46).m_171488_(-13.0F, -11.0F, 1.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(40, 46).m_171488_(-7.0F, -18.0F, 7.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(16, 52).m_171488_(-7.0F, -10.0F, -5.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(40, 36).m_171488_(-7.0F, -9.0F, 1.0F, 6.0F, 4.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(22, 40).m_171488_(-1.0F, -12.0F, 1.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 28).m_171488_(-1.0F, -16.0F, 7.0F, 6.0F, 12.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(34, 54).m_171488_(-3.0F, -13.0F, -1.0F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(34, 54).m_171488_(-4.0F, -14.0F, -1.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(34, 54).m_171488_(-3.0F, -12.0F, -3.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(34, 54).m_171488_(-4.0F, -13.0F, -3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(10, 10).m_171488_(5.0F, -11.0F, -2.0F, 6.0F, 6.0F, 12.0F, new CubeDeformation(0.0F))
                        .m_171514_(40, 24).m_171488_(-1.0F, -11.0F, -5.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 22).m_171488_(0.0F, -22.0F, 10.0F, 4.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // cube_r1 and cube_r2 are identical flat 8 by 6 sheets at the same pivot (8, -11, 5),
        // turned -0.7854 and 0.7854. The angles differ by 1.5708, so the sheets cross at right
        // angles.
        bb_main.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-4.0F, -6.0F, 0.0F, 8.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.0F, -11.0F, 5.0F, 0.0F, -0.7854F, 0.0F));

        bb_main.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(0, 16)
                        .m_171488_(-4.0F, -6.0F, 0.0F, 8.0F, 6.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(8.0F, -11.0F, 5.0F, 0.0F, 0.7854F, 0.0F));

        // The 64 by 64 size must agree with the texture image; all texture origins above lie
        // inside it.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_6973_(final Entity entity, final float limbSwing, final float limbSwingAmount,
            final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // No animation - static model
    }

    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight,
            final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        // Drawing the root covers bb_main and both sheets, so parts added anywhere under it appear
        // without further code here.
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
