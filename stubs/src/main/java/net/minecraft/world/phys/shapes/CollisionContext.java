// Stand-in for Minecraft's CollisionContext, written for the achievement_trophies mod.
// Who asks for a shape; the mod's shapes do not depend on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        return new CollisionContext() {
        };
    }
}
