// Stand-in for Minecraft's Keyframe, written for the achievement_trophies mod.
// A value at a time (seconds) and the interpolation used to reach it.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {
}
