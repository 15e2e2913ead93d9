// Stand-in for Minecraft's VoxelShape, written for the achievement_trophies mod.
// A block shape, kept here as a single box in block units.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final AABB bounds;

    public VoxelShape(AABB bounds) {
        this.bounds = bounds;
    }

    public AABB bounds() {
        return this.bounds;
    }
}
