// Stand-in for Minecraft's Shapes, written for the achievement_trophies mod.
// Factory of the full-block shape.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape BLOCK = new VoxelShape(new AABB(0, 0, 0, 1, 1, 1));

    private Shapes() {
    }

    public static VoxelShape m_83144_() {
        return BLOCK;
    }
}
