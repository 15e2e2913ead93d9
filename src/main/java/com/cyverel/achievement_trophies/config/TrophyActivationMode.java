/*
 * Lists the four ways the config can gate a trophy's aura.
 */
package com.cyverel.achievement_trophies.config;

public enum TrophyActivationMode {
    NORMAL,
    REDSTONE,
    INVERTED_REDSTONE,
    DISABLED
}
