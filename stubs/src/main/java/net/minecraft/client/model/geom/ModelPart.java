// Stand-in for Minecraft's ModelPart, written for the achievement_trophies mod.
// A baked part: a pose, its boxes and named children; drawing sends box corners through the pose.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    private final List<CubeListBuilder.Box> boxes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;

    public ModelPart(List<CubeListBuilder.Box> boxes, Map<String, ModelPart> children, PartPose pose) {
        this.boxes = boxes;
        this.children = children;
        this.initialPose = pose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Host: the descendant with this name, or null. */
    public ModelPart find(String name) {
        ModelPart found = children.get(name);
        for (var it = children.values().iterator(); found == null && it.hasNext(); ) {
            found = it.next().find(name);
        }
        return found;
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    /**
     * Unlike Minecraft's ModelPart, which writes each box face as textured quads with light,
     * overlay and colour and skips hidden parts, this stub sends only the eight corners of each
     * box and ignores packedLight, packedOverlay and the colour arguments.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float r, float g, float b, float a) {
        poseStack.m_85836_();
        poseStack.m_85837_(x / 16.0F, y / 16.0F, z / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        Vector3f corner = new Vector3f();
        for (CubeListBuilder.Box box : boxes) {
            float grow = box.deformation().grow();
            for (int i = 0; i < 8; i++) {
                corner.set((i & 1) == 0 ? box.x() - grow : box.x() + box.w() + grow,
                        (i & 2) == 0 ? box.y() - grow : box.y() + box.h() + grow,
                        (i & 4) == 0 ? box.z() - grow : box.z() + box.d() + grow).div(16.0F);
                poseStack.pose().transformPosition(corner);
                consumer.vertex(corner.x, corner.y, corner.z);
            }
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, packedLight, packedOverlay, r, g, b, a);
        }
        poseStack.m_85849_();
    }
}
