// Stand-in for Minecraft's SoundType, written for the achievement_trophies mod.
// The set of sounds a block makes; only its identity matters here.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_154654_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
}
