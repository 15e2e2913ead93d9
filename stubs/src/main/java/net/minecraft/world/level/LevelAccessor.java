// Stand-in for Minecraft's LevelAccessor, written for the achievement_trophies mod.
// What events hand out as "the level".
package net.minecraft.world.level;

public interface LevelAccessor extends BlockGetter {
}
