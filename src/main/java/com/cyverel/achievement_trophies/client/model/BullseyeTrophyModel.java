/*
 * Builds a fixed, unanimated trophy shape from two top-level groups: "bone2" with five cubes and
 * "bone" with two flat sheets, and neither group holds cubes of its own. createBodyLayer defines
 * the tree under those names. The constructor expects a root that contains both groups and keeps
 * them, and m_7695_ draws them.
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

public final class BullseyeTrophyModel extends HierarchicalModel<Entity> {

    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("achievement_trophies", "bullseye_trophy"), "main");
    /**
     * Kept only for m_142109_; drawing goes through the two children instead.
     */
    private final ModelPart modelRoot;
    private final ModelPart bone2;
    private final ModelPart bone;

    public BullseyeTrophyModel(final ModelPart root) {
        this.modelRoot = root;
        // These names must match the ones given in createBodyLayer; each child is resolved once
        // here and reused on every draw.
        this.bone2 = root.m_171324_("bone2");
        this.bone = root.m_171324_("bone");
    }

    @Override
    public ModelPart m_142109_() {
        return this.modelRoot;
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // bone2 has no cubes of its own, and its offset (0, 21, 0) is added to each child's, so
        // cube_r5's pivot (1, -7, 3) lands at (1, 14, 3) relative to the root.
        final PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 21.0F, 0.0F));

        bone2.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(18, 25).m_171488_(-0.5471F, 0.001F, -0.4707F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-1.0831F, -9.0484F, -0.1718F, 1.2295F, 0.1649F, 0.5996F));

        bone2.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(12, 26).m_171488_(-0.2971F, -0.499F, -0.4707F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(-0.875F, -7.4701F, -0.3394F, 0.9351F, 0.4911F, 0.3672F));

        bone2.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(18, 29).m_171488_(-0.2971F, -0.499F, -0.2207F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.1295F, -9.3709F, -0.3924F, 0.3243F, 0.4911F, 0.3672F));

        bone2.m_171599_("cube_r4",
                CubeListBuilder.m_171558_().m_171514_(10, 30).m_171488_(-0.5471F, -0.499F, -0.2207F, 1.0F, 1.0F, 1.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.553F, -8.3532F, -0.9819F, -0.4044F, 0.8056F, -0.036F));

        // An 8-unit cube that starts at -4 on each axis, so it spans -4 to 4 around its pivot.
        bone2.m_171599_("cube_r5",
                CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(1.0F, -7.0F, 3.0F, -0.3054F, 0.4363F, 0.1309F));

        // Unlike bone2, this empty group also has nonzero angles, which turn both flat children
        // below together.
        final PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_(),
                PartPose.m_171423_(-2.0F, 11.25F, -3.0F, -0.3927F, 0.6109F, 0.0F));

        // Zero size on the first axis (0 by 3 by 8) makes this a flat sheet; cube_r7 repeats it
        // with the last angle negated, 0.7854 against -0.7854, which gives a mirrored crossing
        // pair.
        bone.m_171599_("cube_r6",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.25F, -4.0F, 0.0F, 3.0F, 8.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.7854F));

        bone.m_171599_("cube_r7",
                CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -1.25F, -4.0F, 0.0F, 3.0F, 8.0F,
                        new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.7854F));

        // The 32 by 32 size must agree with the texture image; all texture origins above lie
        // inside it.
        return LayerDefinition.m_171565_(meshdefinition, 32, 32);
    }

    @Override
    public void m_6973_(final Entity entity, final float limbSwing, final float limbSwingAmount,
            final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // 애니메이션 없이 정적 모델로 사용
    }

    /**
     * Draws bone2 and then bone with the same light, overlay and colour. The root itself is not
     * drawn, so a new top-level part also needs a field, a lookup and a draw call here.
     */
    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight,
            final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        this.bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
