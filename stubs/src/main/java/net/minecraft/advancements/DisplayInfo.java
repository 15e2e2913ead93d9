// Stand-in for Minecraft's DisplayInfo, written for the achievement_trophies mod.
// How an advancement is shown; here only its frame.
package net.minecraft.advancements;

public class DisplayInfo {
    private final FrameType frame;

    public DisplayInfo(FrameType frame) {
        this.frame = frame;
    }

    public FrameType m_14992_() {
        return this.frame;
    }
}
