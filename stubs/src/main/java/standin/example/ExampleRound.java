// The example, not a stand-in: it does the host's part of loading the mod as a server would, prints what the mod
// registered, then plays one short round on the stand-in world. Run from the repository root (see README).
package standin.example;

import com.mojang.authlib.GameProfile;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.fml.StandInModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Runs the host's part of a dedicated-server load, prints the registered ids in the mod's
 * namespace and every creative tab's items, then loads server configs into a fresh temporary
 * folder. It posts one challenge advancement for a player, places the first inventory stack the
 * filter accepts, ticks the level to 200, uses the block, and prints effects, sounds and
 * particles; orElseThrow stops the run if no stack matches.
 */
public final class ExampleRound {
    private static final String MOD_ID = "achievement_trophies";

    private ExampleRound() {
    }

    public static void main(String[] args) throws Exception {
        StandInModLoader.load(Dist.DEDICATED_SERVER);
        printIds("Blocks", ForgeRegistries.BLOCKS);
        printIds("Items", ForgeRegistries.ITEMS);
        printIds("Block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
        for (final ResourceLocation id : ForgeRegistries.CREATIVE_MODE_TABS.getKeys()) {
            final CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(id);
            System.out.println("Creative tab " + id + " (icon " + itemId(tab.getIconItem()) + "):");
            tab.getDisplayItems().forEach(stack -> System.out.println("  " + itemId(stack)));
        }

        final Path configFolder = Files.createTempDirectory("serverconfig");
        StandInModLoader.loadServerConfigs(configFolder);
        final ServerLevel level = new ServerLevel(new MinecraftServer(), Level.OVERWORLD);
        final ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Alex"));
        player.setPos(0.5D, 64.0D, 0.5D);
        player.setHorizontalFacing(Direction.SOUTH);
        level.addFreshEntity(player);

        System.out.println("Alex earns minecraft:nether/fast_travel (challenge)");
        MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player,
                new Advancement(new ResourceLocation("minecraft", "nether/fast_travel"), new DisplayInfo(FrameType.CHALLENGE))));
        final ItemStack trophy = player.getInventory().stream().filter(stack -> stack.m_41782_()).findFirst().orElseThrow();
        System.out.println("  inventory holds " + itemId(trophy) + " " + trophy.m_41783_());

        final BlockPos pos = new BlockPos(0, 64, 2);
        ((BlockItem) trophy.getItem()).place(new BlockPlaceContext(level, player, pos, trophy));
        System.out.println("  placed " + level.m_8055_(pos) + " at " + pos);

        while (level.m_46467_() < 200L) {
            level.tick();
        }
        System.out.println("After 200 ticks Alex has:");
        player.getActiveEffects().forEach(effect -> System.out.println("  " + effect.getEffect() + " amplifier "
                + effect.getAmplifier() + " for " + effect.getDuration() + " ticks"));

        System.out.println("Alex uses the trophy: " + level.useBlock(player, pos));
        level.getPlayedSounds().forEach(sound -> System.out.println("  sound " + sound.sound().getLocation() + " at " + sound.pos()));
        level.getParticles().forEach(particles -> System.out.println("  " + particles.count() + " particles " + particles.type()));
    }

    private static void printIds(String title, IForgeRegistry<?> registry) {
        System.out.println(title + ":");
        registry.getKeys().stream().filter(id -> id.getNamespace().equals(MOD_ID)).forEach(id -> System.out.println("  " + id));
    }

    private static ResourceLocation itemId(ItemStack stack) {
        return ForgeRegistries.ITEMS.getKey(stack.getItem());
    }
}
