// Stand-in for Minecraft's Registry, written for the achievement_trophies mod.
// Only a type marker for registry keys; the entries live in net.minecraftforge.registries.
package net.minecraft.core;

public interface Registry<T> {
}
