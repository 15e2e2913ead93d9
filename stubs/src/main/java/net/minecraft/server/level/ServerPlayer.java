// Stand-in for Minecraft's ServerPlayer, written for the achievement_trophies mod.
// A player on the server side, living in a ServerLevel.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, GameProfile profile) {
        super(level, profile);
    }
}
