/*
 * Builds a fixed model from two top-level parts, bone and bone2, and draws it. createBodyLayer
 * declares both parts and their nested children on a 64 by 64 texture. The constructor reads those
 * parts back out of the baked root by the same names. The render override then draws the two
 * top-level parts with the caller's pose stack, light, overlay and colour. The animation override
 * is empty, so no pose is changed here at runtime.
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

public final class PhantomTrophyModel extends HierarchicalModel<Entity> {
    /**
     * Pairs the achievement_trophies:phantom_trophy id with the main layer; the code that
     * registers createBodyLayer and the code that bakes the root passed to this constructor need
     * this same key to meet.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("achievement_trophies", "phantom_trophy"), "main");
    private final ModelPart root;
    /**
     * bone and bone2 are the two parts that m_7695_ draws; the other fields hold their children,
     * nested as in createBodyLayer.
     */
    private final ModelPart bone;
    private final ModelPart bone5;
    private final ModelPart bone3;
    private final ModelPart bone4;
    private final ModelPart bone2;
    private final ModelPart bone6;
    private final ModelPart bone7;

    /**
     * Each string passed to m_171324_ matches a part name added in createBodyLayer, with the same
     * nesting: bone5, bone3 and bone4 are read from bone, and bone6 and bone7 from bone2. A rename
     * must therefore be made in both places.
     */
    public PhantomTrophyModel(ModelPart root) {
        this.root = root;
        this.bone = root.m_171324_("bone");
        this.bone5 = this.bone.m_171324_("bone5");
        this.bone3 = this.bone.m_171324_("bone3");
        this.bone4 = this.bone.m_171324_("bone4");
        this.bone2 = root.m_171324_("bone2");
        this.bone6 = this.bone2.m_171324_("bone6");
        this.bone7 = this.bone2.m_171324_("bone7");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // bone and bone2 are both added straight to the mesh root, so each is placed from the root
        // origin on its own: bone at (-0.5, 12, -3) and bone2 at (-4.5, 6, -3).
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-2.5F, -1.0F, -4.0F, 5.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 12.0F, -3.0F, 0.0873F, -0.2618F, 0.0F));
        bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-3.5F, -1.0F, -5.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, -4.0F, 0.2618F, 0.0F, 0.0F));
        PartDefinition bone5 = bone.m_171599_("bone5", CubeListBuilder.m_171558_().m_171514_(3, 47).m_171488_(-1.5F, -1.0F, 0.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 5.0F, -0.2618F, 0.0F, 0.0F));
        bone5.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(4, 56).m_171488_(-0.5F, -0.5F, 0.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.5F, 6.0F, -0.2618F, 0.0F, 0.0F));
        PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_().m_171514_(23, 39).m_171488_(-1.0F, -1.0F, -4.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3054F));
        bone3.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171488_(0.0F, -1.0F, -4.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.2618F));
        // bone4 and cube_r4 reuse the texture offsets of bone3 and cube_r3 but sit on the negative
        // x side. bone3's box starts at -1 with width 6 and so spans -1 to 5, while bone4's spans
        // -5 to 1. cube_r4 starts at -13 with width 13 and so ends at 0.
        PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_().m_171514_(23, 39).m_171480_().m_171488_(-5.0F, -1.0F, -4.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5F, 0.0F, 0.0F, 0.0F, 0.0F, -0.2618F));
        bone4.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(16, 51).m_171480_().m_171488_(-13.0F, -1.0F, -4.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-5.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.48F));
        // bone2 packs into one part three boxes whose sizes match the boxes of bone, bone5 and
        // cube_r2, laid end to end along z. The 5x3x9 box starts at z -4 and ends at 5, where the
        // 3x2x6 box starts. That box ends at 11, where the 1x1x6 box starts.
        PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 35).m_171488_(-2.5F, -1.0F, -4.0F, 5.0F, 3.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(3, 47).m_171488_(-1.5F, -1.0F, 5.0F, 3.0F, 2.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(4, 56).m_171488_(-0.5F, -1.0F, 11.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 6.0F, -3.0F, -0.1711F, 0.0914F, -0.2372F));
        bone2.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 27).m_171488_(-3.5F, -1.5F, -5.0F, 7.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.5F, -4.0F, -0.1745F, 0.0F, 0.0F));
        // bone6 chains two boxes along x in the same way: the width-6 box runs from -1 to 5, where
        // the width-13 box begins.
        bone2.m_171599_("bone6", CubeListBuilder.m_171558_().m_171514_(23, 39).m_171488_(-1.0F, -1.0F, -5.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
                .m_171514_(16, 51).m_171488_(5.0F, -1.0F, -5.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, 1.0F, 0.0F, 0.0F, -0.0873F));
        // bone7 chains the same pair toward negative x instead, with the width-6 box covering -5
        // to 1 and the width-13 box covering -18 to -5.
        bone2.m_171599_("bone7", CubeListBuilder.m_171558_().m_171514_(23, 39).m_171480_().m_171488_(-5.0F, -2.0F, -1.0F, 6.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false)
                .m_171514_(16, 51).m_171480_().m_171488_(-18.0F, -2.0F, -1.0F, 13.0F, 1.0F, 9.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.5F, 1.0F, -3.0F, 0.0F, 0.0F, 0.0873F));
        // The mesh is baked against a 64 by 64 texture, so any texture offsets added above must
        // stay within that sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Left empty: none of the entity, limb, age or head arguments alter any part pose, so the
     * model stays as createBodyLayer built it.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only the two top-level parts are passed to m_104306_; their nested children are not
        // called separately here. Both calls get the same pose stack, light, overlay and colour
        // values unchanged.
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // Returns the baked root given to the constructor, which holds bone and bone2 as its
        // children.
        return root;
    }
}
