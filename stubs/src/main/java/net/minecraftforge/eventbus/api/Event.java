// Stand-in for Forge's Event, written for the achievement_trophies mod.
// Base class of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
