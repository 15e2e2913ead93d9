// Stand-in for Minecraft's AnimationChannel, written for the achievement_trophies mod.
// One animated property of a part (its target) and the keyframes it moves through.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    /** Applies an animated value to a part. */
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    /** Writes into dest the value at fraction t between keyframes a and b. */
    public interface Interpolation {
        void apply(Vector3f dest, float t, Keyframe a, Keyframe b);
    }

    public static class Targets {
        /** Position offset, in pixels. */
        public static final Target f_232250_ = (part, v) -> {
            part.x += v.x;
            part.y += v.y;
            part.z += v.z;
        };
        /** Rotation added to the part's pose, in radians. */
        public static final Target f_232251_ = (part, v) -> {
            part.xRot += v.x;
            part.yRot += v.y;
            part.zRot += v.z;
        };
    }

    public static class Interpolations {
        /** Linear. */
        public static final Interpolation f_232229_ = (dest, t, a, b) -> a.target().lerp(b.target(), t, dest);
    }
}
