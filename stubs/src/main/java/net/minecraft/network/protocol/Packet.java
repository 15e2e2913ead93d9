// Stand-in for Minecraft's Packet, written for the achievement_trophies mod.
// Marker for data sent between server and client.
package net.minecraft.network.protocol;

public interface Packet {
}
