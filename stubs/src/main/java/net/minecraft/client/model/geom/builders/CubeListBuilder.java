// Stand-in for Minecraft's CubeListBuilder, written for the achievement_trophies mod.
// Collects a part's boxes: origin, size, texture offset, mirror flag and deformation.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    /** One box, in pixels, with the texture offset and mirror flag it was added with. */
    public record Box(int u, int v, float x, float y, float z, float w, float h, float d, CubeDeformation deformation, boolean mirror) {
    }

    private final List<Box> boxes = new ArrayList<>();
    private int u;
    private int v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() {
        return new CubeListBuilder();
    }

    public CubeListBuilder m_171514_(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public CubeListBuilder m_171480_() {
        return m_171555_(true);
    }

    public CubeListBuilder m_171555_(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
        boxes.add(new Box(u, v, x, y, z, w, h, d, deformation, mirror));
        return this;
    }

    /** Host: the boxes added so far. */
    public List<Box> boxes() {
        return List.copyOf(boxes);
    }
}
