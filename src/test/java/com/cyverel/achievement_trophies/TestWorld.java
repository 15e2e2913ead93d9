package com.cyverel.achievement_trophies;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.item.TrophyOwnerData;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Shared test fixture: a loaded mod, a fresh server world and the host's placement.
 */
public final class TestWorld {
    private TestWorld() {
    }

    /** A new server level (overworld) of a new server, with the mod loaded as a dedicated server. */
    public static ServerLevel newLevel() {
        StandInModLoader.load(Dist.DEDICATED_SERVER);
        return new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
    }

    public static ServerPlayer newPlayer(final ServerLevel level, final String name, final double x, final double y, final double z) {
        final ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.setPos(x, y, z);
        level.addFreshEntity(player);
        return player;
    }

    public static Item item(final String path) {
        StandInModLoader.load(Dist.DEDICATED_SERVER);
        return ForgeRegistries.ITEMS.getValue(TrophyDefinitions.id(path));
    }

    /** A trophy stack tagged with the owner, as the advancement reward writes it. */
    public static ItemStack ownedStack(final String path, final ServerPlayer owner) {
        final ItemStack stack = new ItemStack(item(path));
        TrophyOwnerData.writeOwner(stack, owner.m_20148_(), owner.m_36316_().getName());
        return stack;
    }

    /** Places the stack at pos as the game does when the player uses it there. */
    public static TrophyBlockEntity place(final ServerLevel level, final ServerPlayer player, final BlockPos pos, final ItemStack stack) {
        ((BlockItem) stack.getItem()).place(new BlockPlaceContext(level, player, pos, stack));
        return (TrophyBlockEntity) level.m_7702_(pos);
    }

    /** Ticks the level until its game time reaches the given value. */
    public static void tickTo(final Level level, final long gameTime) {
        while (level.m_46467_() < gameTime) {
            level.tick();
        }
    }
}
