// Stand-in for Minecraft's Connection, written for the achievement_trophies mod.
// The network link a packet arrived on; it carries nothing here.
package net.minecraft.network;

public class Connection {
}
