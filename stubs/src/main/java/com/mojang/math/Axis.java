// Stand-in for Minecraft's Axis, written for the achievement_trophies mod.
// An axis that turns degrees into a JOML rotation about itself.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class Axis {
    public static final Axis f_252436_ = new Axis(new Vector3f(0.0F, 1.0F, 0.0F));

    private final Vector3f axis;

    private Axis(Vector3f axis) {
        this.axis = axis;
    }

    public Quaternionf m_252977_(float degrees) {
        return new Quaternionf().rotationAxis((float) Math.toRadians(degrees), axis);
    }
}
