// Stand-in for Minecraft's TooltipFlag, written for the achievement_trophies mod.
// Whether a tooltip is the normal or the advanced one; the host passes NORMAL.
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
