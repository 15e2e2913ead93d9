/*
 * Registers client-side rendering pieces with Forge on the mod event bus: a layer definition for
 * each of the 22 trophy models listed, and one block entity renderer for the TROPHY block entity
 * type. Each layer is filed under that model's own LAYER_LOCATION key, with the model's
 * createBodyLayer as the builder. The renderer is handed over as a constructor reference for the
 * game to build later. The class keeps no state, and both handlers are static and only react to
 * the event they receive.
 */
package com.cyverel.achievement_trophies.client;

import com.cyverel.achievement_trophies.client.model.BreedingTrophyModel;
import com.cyverel.achievement_trophies.client.model.BreweryTrophyModel;
import com.cyverel.achievement_trophies.client.model.BullseyeTrophyModel;
import com.cyverel.achievement_trophies.client.model.CrossbowmanTrophyModel;
import com.cyverel.achievement_trophies.client.model.ExplorationTrophyModel;
import com.cyverel.achievement_trophies.client.model.FarmingTrophyModel;
import com.cyverel.achievement_trophies.client.model.FelineTrophyModel;
import com.cyverel.achievement_trophies.client.model.FireballTrophyModel;
import com.cyverel.achievement_trophies.client.model.FoodTrophyModel;
import com.cyverel.achievement_trophies.client.model.FroglightTrophyModel;
import com.cyverel.achievement_trophies.client.model.GhastTrophyModel;
import com.cyverel.achievement_trophies.client.model.HunterTrophyModel;
import com.cyverel.achievement_trophies.client.model.NetherTravelTrophyModel;
import com.cyverel.achievement_trophies.client.model.NetheriteTrophyModel;
import com.cyverel.achievement_trophies.client.model.PhantomTrophyModel;
import com.cyverel.achievement_trophies.client.model.RaidTrophyModel;
import com.cyverel.achievement_trophies.client.model.SculkTrophyModel;
import com.cyverel.achievement_trophies.client.model.ShulkerTrophyModel;
import com.cyverel.achievement_trophies.client.model.SniperTrophyModel;
import com.cyverel.achievement_trophies.client.model.SubspaceBubbleTrophyModel;
import com.cyverel.achievement_trophies.client.model.SuperBreweryTrophyModel;
import com.cyverel.achievement_trophies.client.model.TemplateTrophyModel;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT means these handlers are subscribed only on the client. Bus.MOD is needed because
 * both EntityRenderersEvent subclasses are posted on the mod bus rather than the game bus. The
 * modid string must match the mod's id for the subscription to be picked up.
 */
@Mod.EventBusSubscriber(modid = "achievement_trophies", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ClientModEvents {
    /**
     * Private so the class is never instantiated; everything it offers is a static event handler.
     */
    private ClientModEvents() {
    }

    /**
     * Each call pairs a ModelLayerLocation with a supplier. Because the supplier is a method
     * reference, createBodyLayer runs when the game asks for the definition, not during this call.
     */
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // A trophy model whose LAYER_LOCATION is missing from this list has no definition
        // registered under that key. Adding a new model therefore means adding its line here as
        // well.
        event.registerLayerDefinition(SubspaceBubbleTrophyModel.LAYER_LOCATION, SubspaceBubbleTrophyModel::createBodyLayer);
        event.registerLayerDefinition(FireballTrophyModel.LAYER_LOCATION, FireballTrophyModel::createBodyLayer);
        event.registerLayerDefinition(NetheriteTrophyModel.LAYER_LOCATION, NetheriteTrophyModel::createBodyLayer);
        event.registerLayerDefinition(GhastTrophyModel.LAYER_LOCATION, GhastTrophyModel::createBodyLayer);
        event.registerLayerDefinition(NetherTravelTrophyModel.LAYER_LOCATION, NetherTravelTrophyModel::createBodyLayer);
        event.registerLayerDefinition(BreweryTrophyModel.LAYER_LOCATION, BreweryTrophyModel::createBodyLayer);
        event.registerLayerDefinition(SuperBreweryTrophyModel.LAYER_LOCATION, SuperBreweryTrophyModel::createBodyLayer);
        event.registerLayerDefinition(ShulkerTrophyModel.LAYER_LOCATION, ShulkerTrophyModel::createBodyLayer);
        event.registerLayerDefinition(HunterTrophyModel.LAYER_LOCATION, HunterTrophyModel::createBodyLayer);
        event.registerLayerDefinition(SculkTrophyModel.LAYER_LOCATION, SculkTrophyModel::createBodyLayer);
        event.registerLayerDefinition(CrossbowmanTrophyModel.LAYER_LOCATION, CrossbowmanTrophyModel::createBodyLayer);
        event.registerLayerDefinition(PhantomTrophyModel.LAYER_LOCATION, PhantomTrophyModel::createBodyLayer);
        event.registerLayerDefinition(ExplorationTrophyModel.LAYER_LOCATION, ExplorationTrophyModel::createBodyLayer);
        event.registerLayerDefinition(TemplateTrophyModel.LAYER_LOCATION, TemplateTrophyModel::createBodyLayer);
        event.registerLayerDefinition(RaidTrophyModel.LAYER_LOCATION, RaidTrophyModel::createBodyLayer);
        event.registerLayerDefinition(BullseyeTrophyModel.LAYER_LOCATION, BullseyeTrophyModel::createBodyLayer);
        event.registerLayerDefinition(SniperTrophyModel.LAYER_LOCATION, SniperTrophyModel::createBodyLayer);
        event.registerLayerDefinition(BreedingTrophyModel.LAYER_LOCATION, BreedingTrophyModel::createBodyLayer);
        event.registerLayerDefinition(FoodTrophyModel.LAYER_LOCATION, FoodTrophyModel::createBodyLayer);
        event.registerLayerDefinition(FarmingTrophyModel.LAYER_LOCATION, FarmingTrophyModel::createBodyLayer);
        event.registerLayerDefinition(FelineTrophyModel.LAYER_LOCATION, FelineTrophyModel::createBodyLayer);
        event.registerLayerDefinition(FroglightTrophyModel.LAYER_LOCATION, FroglightTrophyModel::createBodyLayer);
    }

    /**
     * Only one renderer is registered, bound to the single TROPHY type from ModBlockEntities.
     */
    @SubscribeEvent
    public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // ModBlockEntities.TROPHY.get() resolves the registered type at event time, so that type's
        // registration must be complete by then. TrophyBlockEntityRenderer::new is the provider
        // the game later calls with its renderer context.
        event.registerBlockEntityRenderer(ModBlockEntities.TROPHY.get(), TrophyBlockEntityRenderer::new);
    }
}
