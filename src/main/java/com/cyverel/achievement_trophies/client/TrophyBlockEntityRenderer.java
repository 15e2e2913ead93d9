/*
 * Draws each trophy block entity's model above its base, using a table built once in the
 * constructor that maps trophy ids to a model, textures, a render-type factory and vertical layout
 * numbers. Each frame the render method looks up the entry and derives two times: an idle time
 * reduced by a repeating cycle, and the ticks since the last interaction. The trophy's animation
 * type then picks at most one motion: a yaw shake, a slow spin with a click spin, a vertical dip,
 * an idle yaw swing, or a keyframe clip on the netherite model. The model is then placed so its
 * geometry bottom sits a fixed height above the block, turned to the block's facing plus the
 * animated yaw, flipped into model space and drawn with the texture and render type that the
 * definition picks for that moment.
 */
package com.cyverel.achievement_trophies.client;

import com.cyverel.achievement_trophies.block.TrophyBaseBlock;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.client.animation.NetheriteTrophyAnimations;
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
import com.cyverel.achievement_trophies.trophy.TrophyAnimationType;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.util.Map;

import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

import org.joml.Vector3f;

/**
 * Holds one model instance per trophy type, so all block entities of that type draw through the
 * same model object and must set its state again on every call.
 */
public final class TrophyBlockEntityRenderer implements BlockEntityRenderer<TrophyBlockEntity> {
    /**
     * Height of the trophy base in pixels (sixteen per block); the gap and the model are stacked
     * on top of it.
     */
    private static final float BASE_HEIGHT_PIXELS = 3.0F;
    /**
     * Interaction lengths in ticks, each compared against the ticks since the last interaction.
     * FIREBALL and BREWERY pass theirs to the click spin, NETHERITE bounds the keyframe clip to 5
     * ticks (250 ms of clip time), and GHAST bounds how long the shooting texture shows.
     */
    private static final float FIREBALL_INTERACTION_TICKS = 24.0F;
    private static final float BREWERY_INTERACTION_TICKS = 24.0F;
    private static final float NETHERITE_INTERACTION_TICKS = 5.0F;
    private static final float GHAST_INTERACTION_TICKS = 9.0F;
    /**
     * Common period of the idle bob (60 ticks), slow spin (400) and idle yaw (80), so game time
     * taken modulo it moves them as before.
     */
    private static final long IDLE_CYCLE_TICKS = 1200L;
    /**
     * Space in pixels between the top of the base and the model bottom; the netherite and hunter
     * entries use 0 instead.
     */
    private static final float DEFAULT_FLOAT_GAP_PIXELS = 5.0F;
    /**
     * Model-space Y, in pixels, at which each model's geometry ends; anchorY adds it so that this
     * point lands on the target bottom after the Y flip. The subspace bubble (20), fireball (16 +
     * √50 ≈ 23.071) and netherite (24) values are written inline in the constructor.
     */
    private static final float GHAST_MODEL_BOTTOM_PIXELS = 27.15958F;
    private static final float NETHER_TRAVEL_MODEL_BOTTOM_PIXELS = 20.0F;
    private static final float BREWERY_MODEL_BOTTOM_PIXELS = 24.0F;
    private static final float SUPER_BREWERY_MODEL_BOTTOM_PIXELS = 24.500004F;
    private static final float SHULKER_MODEL_BOTTOM_PIXELS = 24.044212F;
    private static final float HUNTER_MODEL_BOTTOM_PIXELS = 25.646530F;
    private static final float SCULK_MODEL_BOTTOM_PIXELS = 24.0F;
    private static final float CROSSBOWMAN_MODEL_BOTTOM_PIXELS = 22.497065F;
    private static final float PHANTOM_MODEL_BOTTOM_PIXELS = 22.387487F;
    private static final float EXPLORATION_MODEL_BOTTOM_PIXELS = 23.0F;
    private static final float TEMPLATE_MODEL_BOTTOM_PIXELS = 23.174257F;
    private static final float RAID_MODEL_BOTTOM_PIXELS = 20.153498F;
    private static final float BULLSEYE_MODEL_BOTTOM_PIXELS = 19.591963F;
    private static final float SNIPER_MODEL_BOTTOM_PIXELS = 24.323710F;
    private static final float BREEDING_MODEL_BOTTOM_PIXELS = 26.323137F;
    private static final float FOOD_MODEL_BOTTOM_PIXELS = 22.804073F;
    private static final float FARMING_MODEL_BOTTOM_PIXELS = 24.0F;
    private static final float FELINE_MODEL_BOTTOM_PIXELS = 25.306860F;
    private static final float FROGLIGHT_MODEL_BOTTOM_PIXELS = 22.195795F;

    /**
     * Immutable table keyed by trophy id. A trophy id with no entry here is not drawn at all.
     */
    private final Map<ResourceLocation, TrophyRenderDefinition> renderDefinitions;
    /**
     * Reused as the scratch vector for every keyframe call, so no new vector is made per frame.
     */
    private final Vector3f animationScratch = new Vector3f();

    /**
     * Each entry passes, in order: the model baked from its LAYER_LOCATION, the idle texture, an
     * optional interaction texture and its duration, the render-type factory, the model bottom,
     * the gap, the extra offset and the idle-bob flag. Only the ghast entry has an interaction
     * texture. Only the netherite and hunter entries turn off the bob and the gap. Only the
     * bullseye and froglight entries add a 2-pixel extra offset.
     */
    public TrophyBlockEntityRenderer(final BlockEntityRendererProvider.Context context) {
        // Map.ofEntries rejects duplicate keys with an IllegalArgumentException, so two entries
        // with the same trophy id would make construction fail.
        this.renderDefinitions = Map.ofEntries(
            Map.entry(
                trophy("subspace_bubble_trophy"),
                new TrophyRenderDefinition(
                    new SubspaceBubbleTrophyModel(context.m_173582_(SubspaceBubbleTrophyModel.LAYER_LOCATION)),
                    texture("subspace_bubble_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110473_,
                    20.0F,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("fireball_trophy"),
                new TrophyRenderDefinition(
                    new FireballTrophyModel(context.m_173582_(FireballTrophyModel.LAYER_LOCATION)),
                    texture("fireball_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110452_,
                    16.0F + (float) Math.sqrt(50.0D),
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("netherite_trophy"),
                new TrophyRenderDefinition(
                    new NetheriteTrophyModel(context.m_173582_(NetheriteTrophyModel.LAYER_LOCATION)),
                    texture("netherite_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110452_,
                    24.0F,
                    0.0F,
                    0.0F,
                    false
                )
            ),
            Map.entry(
                trophy("ghast_trophy"),
                new TrophyRenderDefinition(
                    new GhastTrophyModel(context.m_173582_(GhastTrophyModel.LAYER_LOCATION)),
                    new ResourceLocation("minecraft", "textures/entity/ghast/ghast.png"),
                    new ResourceLocation("minecraft", "textures/entity/ghast/ghast_shooting.png"),
                    GHAST_INTERACTION_TICKS,
                    RenderType::m_110458_,
                    GHAST_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("nether_travel_trophy"),
                new TrophyRenderDefinition(
                    new NetherTravelTrophyModel(context.m_173582_(NetherTravelTrophyModel.LAYER_LOCATION)),
                    texture("nether_travel_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110452_,
                    NETHER_TRAVEL_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("brewery_trophy"),
                new TrophyRenderDefinition(
                    new BreweryTrophyModel(context.m_173582_(BreweryTrophyModel.LAYER_LOCATION)),
                    texture("brewery_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    BREWERY_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("super_brewery_trophy"),
                new TrophyRenderDefinition(
                    new SuperBreweryTrophyModel(context.m_173582_(SuperBreweryTrophyModel.LAYER_LOCATION)),
                    texture("super_brewery_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    SUPER_BREWERY_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("shulker_trophy"),
                new TrophyRenderDefinition(
                    new ShulkerTrophyModel(context.m_173582_(ShulkerTrophyModel.LAYER_LOCATION)),
                    texture("shulker_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    SHULKER_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("hunter_trophy"),
                new TrophyRenderDefinition(
                    new HunterTrophyModel(context.m_173582_(HunterTrophyModel.LAYER_LOCATION)),
                    texture("hunter_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    HUNTER_MODEL_BOTTOM_PIXELS,
                    0.0F,
                    0.0F,
                    false
                )
            ),
            Map.entry(
                trophy("sculk_trophy"),
                new TrophyRenderDefinition(
                    new SculkTrophyModel(context.m_173582_(SculkTrophyModel.LAYER_LOCATION)),
                    texture("sculk_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    SCULK_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("crossbowman_trophy"),
                new TrophyRenderDefinition(
                    new CrossbowmanTrophyModel(context.m_173582_(CrossbowmanTrophyModel.LAYER_LOCATION)),
                    texture("crossbowman_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    CROSSBOWMAN_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("phantom_trophy"),
                new TrophyRenderDefinition(
                    new PhantomTrophyModel(context.m_173582_(PhantomTrophyModel.LAYER_LOCATION)),
                    texture("phantom_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    PHANTOM_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("exploration_trophy"),
                new TrophyRenderDefinition(
                    new ExplorationTrophyModel(context.m_173582_(ExplorationTrophyModel.LAYER_LOCATION)),
                    texture("exploration_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    EXPLORATION_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("template_trophy"),
                new TrophyRenderDefinition(
                    new TemplateTrophyModel(context.m_173582_(TemplateTrophyModel.LAYER_LOCATION)),
                    texture("template_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    TEMPLATE_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("raid_trophy"),
                new TrophyRenderDefinition(
                    new RaidTrophyModel(context.m_173582_(RaidTrophyModel.LAYER_LOCATION)),
                    texture("raid_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    RAID_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("bullseye_trophy"),
                new TrophyRenderDefinition(
                    new BullseyeTrophyModel(context.m_173582_(BullseyeTrophyModel.LAYER_LOCATION)),
                    texture("bullseye_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    BULLSEYE_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    2.0F,
                    true
                )
            ),
            Map.entry(
                trophy("sniper_trophy"),
                new TrophyRenderDefinition(
                    new SniperTrophyModel(context.m_173582_(SniperTrophyModel.LAYER_LOCATION)),
                    texture("sniper_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    SNIPER_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("breeding_trophy"),
                new TrophyRenderDefinition(
                    new BreedingTrophyModel(context.m_173582_(BreedingTrophyModel.LAYER_LOCATION)),
                    texture("breeding_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    BREEDING_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("food_trophy"),
                new TrophyRenderDefinition(
                    new FoodTrophyModel(context.m_173582_(FoodTrophyModel.LAYER_LOCATION)),
                    texture("food_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    FOOD_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("farming_trophy"),
                new TrophyRenderDefinition(
                    new FarmingTrophyModel(context.m_173582_(FarmingTrophyModel.LAYER_LOCATION)),
                    texture("farming_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    FARMING_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("feline_trophy"),
                new TrophyRenderDefinition(
                    new FelineTrophyModel(context.m_173582_(FelineTrophyModel.LAYER_LOCATION)),
                    texture("feline_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    FELINE_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    0.0F,
                    true
                )
            ),
            Map.entry(
                trophy("froglight_trophy"),
                new TrophyRenderDefinition(
                    new FroglightTrophyModel(context.m_173582_(FroglightTrophyModel.LAYER_LOCATION)),
                    texture("froglight_trophy"),
                    null,
                    0.0F,
                    RenderType::m_110458_,
                    FROGLIGHT_MODEL_BOTTOM_PIXELS,
                    DEFAULT_FLOAT_GAP_PIXELS,
                    2.0F,
                    true
                )
            )
        );
    }

    /**
     * Runs for each visible trophy block entity, with partialTick giving the fraction of a tick
     * since the last game tick.
     */
    @Override
    public void m_6922_(
        final TrophyBlockEntity blockEntity,
        final float partialTick,
        final PoseStack poseStack,
        final MultiBufferSource bufferSource,
        final int packedLight,
        final int packedOverlay
    ) {
        // An empty trophy type becomes null, which then short-circuits the map lookup.
        var trophyType = blockEntity.getTrophyType().orElse(null);
        var renderDefinition = trophyType == null ? null : this.renderDefinitions.get(trophyType);
        var level = blockEntity.m_58904_();
        // Nothing is drawn for an unknown type, a type missing from the table, or a block entity
        // with no level. This also keeps the later time arithmetic from needing a level null
        // check.
        if (renderDefinition == null || level == null) {
            return;
        }

        // A trophy with no definition falls back to NONE. NONE matches none of the branches below,
        // so such a trophy keeps zero yaw and zero offset but still bobs if its entry enables the
        // bob.
        TrophyAnimationType animationType = blockEntity.getDefinition()
            .map(TrophyDefinition::animation)
            .orElse(TrophyAnimationType.NONE);

        // Partial tick is added so motion is smooth between game ticks. Both times are reduced in
        // long first: past 2^24 ticks a float would no longer hold the partial tick.
        float gameTime = level.m_46467_() % IDLE_CYCLE_TICKS + partialTick;
        // A negative start means no interaction has happened. Infinity then fails every "elapsed <
        // duration" test, so click effects and the interaction texture stay off. A start later
        // than the game time gives a negative value, which the ">= 0" checks also reject.
        var elapsedInteraction = blockEntity.getInteractionAnimationStart() < 0L
            ? Float.POSITIVE_INFINITY
            : level.m_46467_() - blockEntity.getInteractionAnimationStart() + partialTick;

        // The model is shared by every block entity of this type, so the per-part call runs on all
        // of its parts before any branch below. This includes the keyframe step, which writes into
        // this same model.
        var model = renderDefinition.model();
        model.m_142109_().m_171331_().forEach(ModelPart::m_233569_);

        // The bob is computed from the cycled idle time, so it repeats every cycle. Entries with
        // idleBob false (netherite, hunter) stay at zero.
        var bob = renderDefinition.idleBob() ? TrophyAnimationUtil.calculateBob(gameTime) : 0.0F;
        // Both stay zero unless the chosen branch sets them. They are added to the translation and
        // to the facing yaw further down.
        var verticalOffset = 0.0F;
        var yawDegrees = 0.0F;

        // The branches are exclusive, so each type gets one motion. The shake and the click
        // effects take the interaction time, while the spin, bob and idle yaw take the cycled game
        // time.
        if (animationType == TrophyAnimationType.SUBSPACE_BUBBLE || animationType == TrophyAnimationType.NETHER_TRAVEL) {
            yawDegrees = TrophyAnimationUtil.calculateTwoCycleYawShake(elapsedInteraction);
        } else if (animationType == TrophyAnimationType.FIREBALL
            || animationType == TrophyAnimationType.BREWERY
            || animationType == TrophyAnimationType.IDLE_SPIN) {
            // IDLE_SPIN gets only this slow spin. FIREBALL and BREWERY add a click spin on top:
            // 720 degrees over 24 ticks for FIREBALL and 360 degrees over 24 ticks for BREWERY.
            yawDegrees = TrophyAnimationUtil.calculateSlowClockwiseSpin(gameTime);
            if (animationType != TrophyAnimationType.IDLE_SPIN) {
                float clickDuration = animationType == TrophyAnimationType.FIREBALL ? FIREBALL_INTERACTION_TICKS : BREWERY_INTERACTION_TICKS;
                float clickRotation = animationType == TrophyAnimationType.FIREBALL ? 720.0F : 360.0F;
                yawDegrees += TrophyAnimationUtil.calculateClickSpin(elapsedInteraction, clickDuration, clickRotation);
            }
        } else if (animationType == TrophyAnimationType.SUPER_BREWERY || animationType == TrophyAnimationType.INTERACTION_DIP) {
            // These types move only vertically, so yawDegrees stays 0 and the trophy faces its
            // block direction.
            verticalOffset = TrophyAnimationUtil.calculateInteractionDip(elapsedInteraction);
        } else if (animationType == TrophyAnimationType.SCULK_IDLE_YAW) {
            // The sculk swing replaces the slow spin rather than adding to it.
            yawDegrees = TrophyAnimationUtil.calculateIdleYawOscillation(gameTime);
        } else if (animationType == TrophyAnimationType.NETHERITE && elapsedInteraction >= 0.0F && elapsedInteraction < NETHERITE_INTERACTION_TICKS) {
            // Ticks to milliseconds (50 ms per tick)
            KeyframeAnimations.m_232319_(
                model,
                NetheriteTrophyAnimations.CLICK_ARMOR,
                (long) (elapsedInteraction * 50.0F),
                1.0F,
                this.animationScratch
            );
        }

        // Pixel height where the model bottom should sit. For a default entry this is 3 + 5 + 0 =
        // 8, or half a block above the block's origin.
        double targetBottomPixels = BASE_HEIGHT_PIXELS + renderDefinition.baseGapPixels() + renderDefinition.extraYOffsetPixels();
        // Adding the model bottom cancels the Y flip, which moves a model-space point p down by
        // p/16. For the brewery entry, (8 + 24) / 16 = 2.0 blocks, and its bottom at 24 lands at
        // 2.0 − 1.5 = 0.5. For netherite, (3 + 0 + 0 + 24) / 16 = 1.6875.
        var anchorY = (targetBottomPixels + renderDefinition.modelBottomPixels()) / 16.0D;
        // Uses NORTH when the check on the block state's FACING fails, so a state without that
        // property still renders.
        var facing = blockEntity.m_58900_().m_61138_(TrophyBaseBlock.FACING)
            ? blockEntity.m_58900_().m_61143_(TrophyBaseBlock.FACING)
            : Direction.NORTH;
        // The animated yaw is added to this facing yaw, so every spin and shake is relative to the
        // way the block faces.
        var baseFacingYaw = TrophyAnimationUtil.getFacingYaw(facing);

        // Paired with the call after drawing, so the translation, rotation and flip made here stay
        // local to this trophy.
        poseStack.m_85836_();
        // Centres the model at 0.5 on X and Z and lifts it by the anchor plus the bob and dip, all
        // in blocks.
        poseStack.m_85837_(0.5D, anchorY + bob + verticalOffset, 0.5D);
        // The rotation happens before the flip, so the yaw is measured in world space around the
        // vertical axis.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(baseFacingYaw + yawDegrees));
        // Flip Y and Z to match the model's coordinate space
        poseStack.m_85841_(1.0F, -1.0F, -1.0F);

        // For the ghast, elapsed values in [0, 9) ticks pick ghast_shooting.png and all other
        // values pick ghast.png. Every other entry always gets its idle texture.
        var activeTexture = renderDefinition.texture(elapsedInteraction);
        // The render type is built from the texture chosen for this frame, so switching textures
        // also switches the buffer being drawn into.
        var consumer = bufferSource.m_6299_(renderDefinition.renderType(activeTexture));
        // The four trailing 1.0F values leave the model's colour and alpha unchanged.
        model.m_7695_(poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Builds a trophy id in the achievement_trophies namespace. These ids are the map keys and
     * must match the ids returned by the block entity's getTrophyType().
     */
    private static ResourceLocation trophy(final String path) {
        return new ResourceLocation("achievement_trophies", path);
    }

    /**
     * Builds a texture path from a trophy name. For example, "fireball_trophy" gives
     * achievement_trophies:textures/entity/trophy/fireball_trophy.png.
     */
    private static ResourceLocation texture(final String trophyName) {
        return new ResourceLocation("achievement_trophies", "textures/entity/trophy/" + trophyName + ".png");
    }
}
