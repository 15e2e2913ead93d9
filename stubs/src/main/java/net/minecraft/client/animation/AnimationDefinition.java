// Stand-in for Minecraft's AnimationDefinition, written for the achievement_trophies mod.
// A clip: its length in seconds and its channels by part name.
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record AnimationDefinition(float lengthSeconds, Map<String, List<AnimationChannel>> channels) {
    public static class Builder {
        private final float length;
        private final Map<String, List<AnimationChannel>> channels = new LinkedHashMap<>();

        private Builder(float length) {
            this.length = length;
        }

        public static Builder m_232275_(float lengthSeconds) {
            return new Builder(lengthSeconds);
        }

        public Builder m_232279_(String partName, AnimationChannel channel) {
            channels.computeIfAbsent(partName, k -> new ArrayList<>()).add(channel);
            return this;
        }

        public AnimationDefinition m_232282_() {
            return new AnimationDefinition(length, channels);
        }
    }
}
