/*
 * Builds a fixed, unanimated trophy shape from four top-level parts: "bone", "bone2", "bone3" and
 * "bone4", which only positions a child. The constructor keeps each part by the name used in
 * createBodyLayer. m_7695_ draws all four in turn, and m_6973_ is empty.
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

public final class FoodTrophyModel extends HierarchicalModel<Entity> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
            new ResourceLocation("achievement_trophies", "food_trophy"), "main");
    private final ModelPart modelRoot;
    private final ModelPart bone;
    private final ModelPart bone2;
    private final ModelPart bone3;
    private final ModelPart bone4;

    public FoodTrophyModel(final ModelPart root) {
        this.modelRoot = root;
        this.bone = root.m_171324_("bone");
        this.bone2 = root.m_171324_("bone2");
        this.bone3 = root.m_171324_("bone3");
        // All four names must exist under the given root, matching the names in createBodyLayer.
        this.bone4 = root.m_171324_("bone4");
    }

    public static LayerDefinition createBodyLayer() {
        final MeshDefinition meshdefinition = new MeshDefinition();
        final PartDefinition partdefinition = meshdefinition.m_171576_();

        // The second box has zero depth and spans -9 to -6 on the second axis, so this flat sheet
        // sits right on top of the 6-unit cube, which spans -6 to 0.
        partdefinition.m_171599_("bone",
                CubeListBuilder.m_171558_()
                        .m_171514_(40, 52).m_171488_(-5.0F, -6.0F, -1.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
                        .m_171514_(60, 55).m_171488_(-2.5F, -9.0F, 2.0F, 2.0F, 3.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-2.0F, 21.0F, -6.0F, 0.2478F, -0.297F, -0.1726F));

        partdefinition.m_171599_("bone2",
                CubeListBuilder.m_171558_().m_171514_(0, 48)
                        .m_171488_(3.0F, -4.0F, -1.0F, 6.0F, 4.0F, 12.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 18.0F, -2.0F, 1.038F, 0.6349F, 0.21F));

        // The 2-unit box spans -11 to -9 on the second axis and the 4 by 8 by 4 box spans -19 to
        // -11, so they stack without a gap.
        final PartDefinition bone3 = partdefinition.m_171599_("bone3",
                CubeListBuilder.m_171558_()
                        .m_171514_(16, 44).m_171488_(-1.0F, -11.0F, 2.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 36).m_171488_(-2.0F, -19.0F, 1.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 22.0F, -6.0F, -0.1232F, 0.1744F, 0.0443F));

        // cube_r1 and cube_r2 are identical flat 6 by 4 sheets at the same pivot, level with the
        // top of bone3's tall box at -19. Only their turns differ, -0.3927 and 0.4363, so they
        // cross.
        bone3.m_171599_("cube_r1",
                CubeListBuilder.m_171558_().m_171514_(24, 44)
                        .m_171488_(-3.0F, -4.0F, 0.0F, 6.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -19.0F, 3.0F, 0.0F, -0.3927F, 0.0F));

        bone3.m_171599_("cube_r2",
                CubeListBuilder.m_171558_().m_171514_(24, 44)
                        .m_171488_(-3.0F, -4.0F, 0.0F, 6.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -19.0F, 3.0F, 0.0F, 0.4363F, 0.0F));

        // Carries no cubes and no angles; its offset (0, 20, 0) simply adds to cube_r3's, so
        // cube_r3's pivot (-5, -6, 14) lands at (-5, 14, 14) relative to the root.
        final PartDefinition bone4 = partdefinition.m_171599_("bone4", CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 20.0F, 0.0F));

        bone4.m_171599_("cube_r3",
                CubeListBuilder.m_171558_().m_171514_(10, 17)
                        .m_171488_(-13.0F, -8.0F, -1.0F, 14.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(-5.0F, -6.0F, 14.0F, 2.2586F, -0.1871F, -3.0454F));

        // The 64 by 64 size must agree with the texture image used for this layer.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(final Entity entity, final float limbSwing, final float limbSwingAmount,
            final float ageInTicks, final float netHeadYaw, final float headPitch) {}

    @Override
    public ModelPart m_142109_() {
        return this.modelRoot;
    }

    /**
     * Draws the four parts in a fixed order with the same light, overlay and colour. A new
     * top-level part needs a field, a lookup in the constructor and a line here to appear.
     */
    @Override
    public void m_7695_(final PoseStack poseStack, final VertexConsumer vertexConsumer, final int packedLight,
            final int packedOverlay, final float red, final float green, final float blue, final float alpha) {
        this.bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.bone3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        this.bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
