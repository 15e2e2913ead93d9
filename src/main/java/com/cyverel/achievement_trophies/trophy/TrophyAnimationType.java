/*
 * Lists the animation styles a trophy can play and records for each whether it is driven by player
 * interaction rather than playing on its own.
 */
package com.cyverel.achievement_trophies.trophy;

public enum TrophyAnimationType {
    NONE(false),
    SUBSPACE_BUBBLE(true),
    FIREBALL(true),
    NETHERITE(true),
    GHAST(true),
    NETHER_TRAVEL(true),
    BREWERY(true),
    SUPER_BREWERY(true),
    IDLE_SPIN(false),
    SCULK_IDLE_YAW(false),
    INTERACTION_DIP(true);

    private final boolean interactionAnimation;

    TrophyAnimationType(boolean interactionAnimation) {
        this.interactionAnimation = interactionAnimation;
    }

    public boolean hasInteractionAnimation() {
        return interactionAnimation;
    }
}
