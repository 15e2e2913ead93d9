// Stand-in for Forge's Dist, written for the achievement_trophies mod.
// The side a game runs as.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT,
    DEDICATED_SERVER
}
