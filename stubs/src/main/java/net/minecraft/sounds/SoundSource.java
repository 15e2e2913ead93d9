// Stand-in for Minecraft's SoundSource, written for the achievement_trophies mod.
// The category a sound is played in.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
