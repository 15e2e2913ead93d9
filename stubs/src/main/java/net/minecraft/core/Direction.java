// Stand-in for Minecraft's Direction, written for the achievement_trophies mod.
// The six block faces, with their opposite and, for the four horizontal ones, their yaw.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public Direction m_122424_() {
        return values()[this.ordinal() ^ 1];
    }

    /** Yaw in degrees of a horizontal facing: south 0, west 90, north 180, east 270; 0 for up and down. */
    public float m_122435_() {
        return switch (this) {
            case SOUTH -> 0F;
            case WEST -> 90F;
            case NORTH -> 180F;
            case EAST -> 270F;
            default -> 0F;
        };
    }
}
