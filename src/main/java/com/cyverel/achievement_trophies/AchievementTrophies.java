/*
 * Sets the mod up at load. The constructor attaches the block, item, block-entity and creative-tab
 * registers to the mod event bus and registers the server config spec. It then subscribes the
 * advancement and Forge handlers to the game bus, where trophy rewards and auras run. The mod bus
 * also gets this class, so its static gatherData can add the model generators during data runs.
 */
package com.cyverel.achievement_trophies;

import com.cyverel.achievement_trophies.advancement.TrophyAdvancementHandler;
import com.cyverel.achievement_trophies.config.AchievementTrophiesServerConfig;
import com.cyverel.achievement_trophies.datagen.ModBlockStateProvider;
import com.cyverel.achievement_trophies.datagen.ModItemModelProvider;
import com.cyverel.achievement_trophies.event.ForgeEventHandler;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;
import com.cyverel.achievement_trophies.registry.ModBlocks;
import com.cyverel.achievement_trophies.registry.ModCreativeTabs;
import com.cyverel.achievement_trophies.registry.ModItems;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point: wires the registers, the server config and the game-bus handlers, which nothing
 * else in the mod registers.
 */
@Mod("achievement_trophies")
public final class AchievementTrophies {
    public static final Logger LOGGER = LoggerFactory.getLogger("achievement_trophies");

    public AchievementTrophies() {
        final IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        // Passing a Class registers only its static @SubscribeEvent methods, so any mod-bus
        // listeners in the config class have to be static.
        modEventBus.register(AchievementTrophiesServerConfig.class);
        // Without this line gatherData never receives GatherDataEvent, and no block-state or
        // item-model files are generated.
        modEventBus.register(AchievementTrophies.class);
        // SERVER configs are read per world when a server starts, not at game launch.
        ModLoadingContext.get().registerConfig(ModConfig.Type.SERVER, AchievementTrophiesServerConfig.SPEC);
        MinecraftForge.EVENT_BUS.register(TrophyAdvancementHandler.class);
        MinecraftForge.EVENT_BUS.register(ForgeEventHandler.class);
    }

    @SubscribeEvent
    public static void gatherData(final GatherDataEvent event) {
        final DataGenerator generator = event.getGenerator();
        // Both providers run only when the data run asks for client assets. The existing file
        // helper lets the block-state provider check the files it refers to.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(generator.getPackOutput(), event.getExistingFileHelper()));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(generator.getPackOutput()));
    }
}
