// Stand-in for Minecraft's KeyframeAnimations, written for the achievement_trophies mod.
// Keyframe values and posing a model's named parts from a clip at a time.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public class KeyframeAnimations {
    /** Poses each part the clip names with its channels' values at elapsedMillis. */
    public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition clip, long elapsedMillis, float scale, Vector3f scratch) {
        float time = Math.min(elapsedMillis / 1000.0F, clip.lengthSeconds());
        for (Map.Entry<String, List<AnimationChannel>> entry : clip.channels().entrySet()) {
            ModelPart part = model.m_142109_().find(entry.getKey());
            if (part == null) {
                continue;
            }
            for (AnimationChannel channel : entry.getValue()) {
                Keyframe[] keys = channel.keyframes();
                int i = 0;
                while (i < keys.length - 1 && keys[i + 1].timestamp() <= time) {
                    i++;
                }
                Keyframe a = keys[i];
                Keyframe b = keys[Math.min(i + 1, keys.length - 1)];
                float span = b.timestamp() - a.timestamp();
                float t = span > 0.0F ? Math.min((time - a.timestamp()) / span, 1.0F) : 0.0F;
                b.interpolation().apply(scratch, t, a, b);
                channel.target().apply(part, scratch.mul(scale));
            }
        }
    }

    /** Rotation keyframe value: degrees in, radians out. */
    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f(x, y, z).mul((float) (Math.PI / 180.0D));
    }

    /** Position keyframe value, in pixels. */
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, y, z);
    }
}
