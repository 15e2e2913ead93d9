/*
 * Builds and draws a fixed two-part model. createBodyLayer declares bone, a stack of three boxes
 * ringed by eight angled pieces, and bone2, a set of flat zero-thickness panels, on a 64 by 64
 * texture. The constructor reads the two parts back out of the baked root by name. The render
 * override draws both with the caller's pose stack, light, overlay and colour. The animation
 * override is empty, so nothing is posed at runtime.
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

public final class RaidTrophyModel extends HierarchicalModel<Entity> {
    /**
     * Pairs the achievement_trophies:raid_trophy id with the main layer; registration of
     * createBodyLayer and baking of the root passed to this constructor must use this same key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("achievement_trophies", "raid_trophy"), "main");
    private final ModelPart root;
    private final ModelPart bone;
    private final ModelPart bone2;

    /**
     * Both names match parts added directly to the mesh root in createBodyLayer. The child cubes
     * cube_r1 to cube_r12 get no fields here.
     */
    public RaidTrophyModel(ModelPart root) {
        this.root = root;
        this.bone = root.m_171324_("bone");
        this.bone2 = root.m_171324_("bone2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // bone's main box is 7 wide and 7 deep and spans y -9 to -3, since it starts at -9 with
        // height 6. The two thin 4x4 boxes sit just outside it, at y -11.6 to -10.6 and -1.4 to
        // -0.4. The whole part is placed at (0, 18, 4).
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(36, 51).m_171488_(-3.5F, -9.0F, -5.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 46).m_171488_(-2.0F, -11.6F, -4.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
                .m_171514_(36, 46).m_171488_(-2.0F, -1.4F, -4.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 18.0F, 4.0F));
        // The eight cube_r children form two rings of four, pivoted on the main box's bottom and
        // top faces (y -3 and -9) at its edges. x ±3.5 is half the width of 7, and z 1.5 and -5.5
        // are the two ends of its z range. Each child is tilted by 0.5236 about one axis, with the
        // sign flipped between opposite sides.
        bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(52, 46).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.0F, 1.5F, -0.5236F, 0.0F, 0.0F));
        bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(52, 39).m_171488_(0.0F, 0.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -3.0F, -2.0F, 0.0F, 0.0F, -0.5236F));
        bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(52, 39).m_171488_(-2.0F, 0.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -3.0F, -2.0F, 0.0F, 0.0F, 0.5236F));
        bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(52, 46).m_171488_(-2.0F, 0.0F, 0.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -3.0F, -5.5F, 0.5236F, 0.0F, 0.0F));
        // The upper four mirror the lower four in two ways. Their boxes span -3 to 0 relative to
        // the pivot instead of 0 to 3. Each tilt sign is also reversed relative to the lower piece
        // on the same side; for example, cube_r1 uses -0.5236 and cube_r5 uses 0.5236, both at z
        // 1.5.
        bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(52, 46).m_171488_(-2.0F, -3.0F, -2.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, 1.5F, 0.5236F, 0.0F, 0.0F));
        bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(52, 39).m_171488_(-2.0F, -3.0F, -2.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -9.0F, -2.0F, 0.0F, 0.0F, -0.5236F));
        bone.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(52, 39).m_171488_(0.0F, -3.0F, -1.0F, 2.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -9.0F, -3.0F, 0.0F, 0.0F, 0.5236F));
        bone.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(52, 46).m_171488_(-2.0F, -3.0F, 0.0F, 4.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.0F, -5.5F, -0.5236F, 0.0F, 0.0F));
        // Every box in bone2 and its children has one zero size, so each is a single flat plane.
        // The 10x2 panel and the two 4x2 panels here have zero depth, while cube_r9 to cube_r12
        // have zero width. The whole part is tilted by 0.2182 about x and placed at (0, 22, 2).
        PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_().m_171514_(0, 62).m_171488_(-5.0F, -5.0F, -5.0F, 10.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 58).m_171488_(-7.45F, -5.7F, -4.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .m_171514_(8, 58).m_171488_(3.35F, -5.7F, -4.1F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 22.0F, 2.0F, 0.2182F, 0.0F, 0.0F));
        // cube_r9 is pivoted at x -7.45, the start of the left 4-wide panel, and cube_r10 at 7.3
        // on the opposite side. They are turned by 0.2618 about y in opposite directions.
        bone2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(0, 55).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.45F, -4.7F, -4.1F, 0.0F, -0.2618F, 0.0F));
        bone2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(2, 55).m_171488_(0.0F, -1.0F, -1.0F, 0.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(7.3F, -4.7F, -4.1F, 0.0F, 0.2618F, 0.0F));
        // cube_r11 and cube_r12 sit at x ±4.5 on the large panel's front z of -5. Each has a y
        // turn of 1.139 in opposite directions, plus small matching x and z tilts.
        bone2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(0, 58).m_171488_(0.0F, -1.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, -4.0F, -5.0F, 0.0035F, 1.139F, -0.4816F));
        bone2.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(4, 58).m_171488_(0.0F, -1.0F, 0.0F, 0.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, -4.0F, -5.0F, -0.0035F, -1.139F, 0.4879F));
        // The mesh is baked against a 64 by 64 texture; texture offsets above reach up to 62 on
        // the vertical axis, so new pieces must stay within that sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Left empty, so no argument moves any part and the pieces keep the poses set in
     * createBodyLayer.
     */
    @Override
    public void m_6973_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only bone and bone2 are passed to m_104306_, each with the same pose stack, light,
        // overlay and colour values; the cube_r children are not called separately here.
        bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }

    @Override
    public ModelPart m_142109_() {
        // Returns the baked root from the constructor, which holds bone and bone2 as its children.
        return root;
    }
}
