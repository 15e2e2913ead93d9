/*
 * Builds a fixed, unanimated trophy shape in which everything hangs under one top-level part,
 * "bone", which holds two boxes of its own and six child cubes. The constructor keeps the root
 * plus the "bone" part found by that name. m_7695_ draws only "bone", and m_142109_ returns the
 * root.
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

public final class CrossbowmanTrophyModel extends HierarchicalModel<Entity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("achievement_trophies", "crossbowman_trophy"), "main");
    private final ModelPart root;
    private final ModelPart bone;

    public CrossbowmanTrophyModel(final ModelPart root) {
        this.root = root;
        this.bone = root.m_171324_("bone");
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // bone's own boxes are 16 by 2 by 3 and 1 by 1 by 7; its three angles turn these boxes and
        // all six children as one unit.
        final PartDefinition bone = partdefinition.m_171599_("bone",
                CubeListBuilder.m_171558_()
                        .m_171514_(26, 59).m_171488_(-7.0F, -1.0F, -2.0F, 16.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
                        .m_171514_(48, 41).m_171488_(-8.0F, -1.0F, -4.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 17.0F, 0.0F, 0.7792F, -0.8757F, -0.6399F));

        // A flat sheet (zero size on the second axis) pivoted at -8 on the first axis, the end
        // where bone's 1 by 1 by 7 box starts.
        bone.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(-5, 46)
                        .m_171488_(-3.0F, 0.0F, -2.5F, 3.0F, 0.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-8.0F, -0.5F, -0.5F, 0.0F, 0.0F, -0.4363F));

        // cube_r2 and cube_r3 mirror each other: they are flat 13-unit strips at 7 and -8 on the
        // third axis with angles 0.5672 and -0.5672. cube_r3's box starts at -1 on that axis, so
        // it extends the other way.
        bone.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(-1, 56)
                        .m_171488_(0.0F, 0.0F, 0.0F, 13.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0F, -0.9F, 7.0F, 0.0F, 0.5672F, 0.0F));

        bone.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(-1, 56)
                        .m_171488_(0.0F, 0.0F, -1.0F, 13.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-3.0F, -0.9F, -8.0F, 0.0F, -0.5672F, 0.0F));

        // Same 1 by 1 by 7 box as cube_r5, each grown by 0.001; their angles, -2.3562 and -0.7854,
        // differ by 1.5708, a quarter turn.
        bone.m_171599_("cube_r4",
                CubeListBuilder.m_171558_().m_171514_(48, 49)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.001F)),
                PartPose.m_171423_(-7.5F, -0.5F, 3.0F, 0.0F, -2.3562F, 0.0F));

        bone.m_171599_("cube_r5",
                CubeListBuilder.m_171558_().m_171514_(48, 49)
                        .m_171488_(-0.5F, -0.5F, -7.0F, 1.0F, 1.0F, 7.0F, new CubeDeformation(0.001F)),
                PartPose.m_171423_(-7.5F, -0.5F, -4.0F, 0.0F, -0.7854F, 0.0F));

        // A 5 by 2 by 2 box pivoted at 7, the opposite end of bone's 16-unit box, which spans -7
        // to 9.
        bone.m_171599_("cube_r6",
                CubeListBuilder.m_171558_().m_171514_(12, 60)
                        .m_171488_(0.0F, -1.0F, -1.0F, 5.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(7.0F, 0.0F, -0.5F, 0.0F, 0.0F, 0.7854F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(final Entity entity, final float limbSwing, final float limbSwingAmount,
            final float ageInTicks, final float netHeadYaw, final float headPitch) {
        // No animation - static model
    }

    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight,
            final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        // Only bone is drawn and the root itself is not, so a new top-level part also needs its
        // own draw call here.
        this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
