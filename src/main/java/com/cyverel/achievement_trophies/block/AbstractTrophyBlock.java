/*
 * Base block for all trophies: it sets shared properties and shapes, copies the owner from the
 * placed stack, and on the server attaches a ticker that delegates to
 * TrophyBlockEntity.serverTick. applyAura is the aura path: it gates on hasPlacedAura and
 * isAuraActive, finds players around the block, filters them by the owner setting and a per-cycle
 * claim in TrophyAuraManager, then passes each survivor to applyAuraEffects. Subclasses change the
 * effect list, the tooltip keys or the aura flag, or replace applyAuraEffects. Config values are
 * read on every call rather than cached.
 */
package com.cyverel.achievement_trophies.block;

import com.cyverel.achievement_trophies.aura.TrophyAuraManager;
import com.cyverel.achievement_trophies.aura.TrophyEffectSpec;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.config.AchievementTrophiesServerConfig;
import com.cyverel.achievement_trophies.config.TrophyActivationMode;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public abstract class AbstractTrophyBlock extends BaseEntityBlock {
    /**
     * Length of one aura cycle; applyAura divides level time by it, so every trophy of a kind sees
     * the same cycle number for 200 consecutive ticks.
     */
    public static final int AURA_CHECK_INTERVAL_TICKS = 200;
    /**
     * Shared duration for subclass effect lists; 400 is twice the cycle length.
     */
    public static final int STANDARD_EFFECT_DURATION_TICKS = 400;
    private static final VoxelShape FULL_SHAPE = Shapes.m_83144_();
    /**
     * Measured in 1/16-block units: full width and depth, but only 3 units tall.
     */
    protected static final VoxelShape TROPHY_COLLISION_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 3.0, 16.0);
    /**
     * Same footprint but 1 unit tall; two of the shape overrides below both return it.
     */
    private static final VoxelShape OCCLUSION_SHAPE = Block.m_49796_(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    /**
     * Trophies that don't pass their own light level emit 7.
     */
    protected AbstractTrophyBlock() {
        this(7);
    }

    protected AbstractTrophyBlock(final int lightLevel) {
        super(createTrophyProperties(lightLevel));
    }

    /**
     * Clamps the requested light to 0–15, so 20 becomes 15 and -3 becomes 0. The lambda captures
     * that value, so every state of the block emits the same level. The other properties start as
     * a copy of a vanilla block's, and the sound type is then replaced.
     */
    private static BlockBehaviour.Properties createTrophyProperties(final int lightLevel) {
        final int clampedLight = Mth.m_14045_(lightLevel, 0, 15);
        return BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                .m_60918_(SoundType.f_154654_)
                .m_60999_()
                .m_60953_(state -> clampedLight);
    }

    /**
     * The default list is empty, so the base applyAuraEffects grants nothing unless a subclass
     * returns specs here.
     */
    public List<TrophyEffectSpec> getAuraEffects(final BlockState state,
                                                 final TrophyBlockEntity blockEntity) {
        return List.of();
    }

    public List<String> getEffectTooltipKeys() {
        return List.of();
    }

    /**
     * When false, applyAura returns at its first check, before any config lookup or player search.
     */
    public boolean hasPlacedAura() {
        return true;
    }

    /**
     * The activation mode is tested first. NORMAL always passes and DISABLED never does. REDSTONE
     * needs a neighbour signal, while INVERTED_REDSTONE needs that signal to be absent. An
     * unpowered trophy is therefore off in REDSTONE mode and on in INVERTED_REDSTONE mode. Only
     * after the mode passes, and only if the base-block rule is enabled, must the block directly
     * below be in the configured valid set.
     */
    public boolean isAuraActive(final ServerLevel level,
                                final BlockPos pos,
                                final TrophyBlockEntity blockEntity) {
        final TrophyActivationMode mode = AchievementTrophiesServerConfig.ACTIVATION_MODE.get();
        final boolean receivesSignal = level.m_276867_(pos);
        final boolean modeActive = switch (mode) {
            case NORMAL -> true;
            case REDSTONE -> receivesSignal;
            case INVERTED_REDSTONE -> !receivesSignal;
            case DISABLED -> false;
        };
        if (!modeActive) {
            return false;
        }
        if (!AchievementTrophiesServerConfig.REQUIRE_VALID_BASE_BLOCK.get()) {
            return true;
        }
        return AchievementTrophiesServerConfig.validBaseBlocks()
                .contains(level.m_8055_(pos.m_7495_()).m_60734_());
    }

    /**
     * The block's registry id is the claim key, so every placed trophy of one block type competes
     * for the same claim. If the block has no registry id, the method returns before touching any
     * player.
     */
    public void applyAura(final ServerLevel level,
                          final BlockPos pos,
                          final BlockState state,
                          final TrophyBlockEntity blockEntity) {
        if (!this.hasPlacedAura() || !this.isAuraActive(level, pos, blockEntity)) {
            return;
        }
        final ResourceLocation trophyId = ForgeRegistries.BLOCKS.getKey(this);
        if (trophyId == null) {
            return;
        }
        // When OWNER_ONLY is on, a trophy with no stored owner leaves ownerId null and so affects
        // no player.
        final UUID ownerId = blockEntity.getOwnerUuid().orElse(null);
        final int range = AchievementTrophiesServerConfig.EFFECT_RANGE.get();
        final double centerX = pos.m_123341_() + 0.5;
        final double centerY = pos.m_123342_() + 0.5;
        final double centerZ = pos.m_123343_() + 0.5;
        // Cube of side 2*range centred on the middle of the block. For example, range 8 at
        // (10,64,-3) spans x 2.5 to 18.5, y 56.5 to 72.5 and z -10.5 to 5.5.
        final AABB searchBox = new AABB(
                centerX - range,
                centerY - range,
                centerZ - range,
                centerX + range,
                centerY + range,
                centerZ + range);
        // Integer division buckets time into cycles: ticks 4000 through 4199 all give cycle 20,
        // and tick 4200 gives the claim a new cycle value.
        final long cycle = level.m_46467_() / AURA_CHECK_INTERVAL_TICKS;
        for (final ServerPlayer player : level.m_6443_(
                ServerPlayer.class,
                searchBox,
                candidate -> candidate.m_6084_() && !candidate.m_213877_())) {
            if (AchievementTrophiesServerConfig.OWNER_ONLY.get()
                    && (ownerId == null || !ownerId.equals(player.m_20148_()))) {
                continue;
            }
            // Only one trophy of this kind may affect a player per cycle
            if (!TrophyAuraManager.claim(level.m_46472_(), player.m_20148_(), trophyId, cycle)) {
                continue;
            }
            this.applyAuraEffects(level, player, state, blockEntity);
        }
    }

    /**
     * Builds a fresh MobEffectInstance for each spec. The constructor takes duration before
     * amplifier, the reverse of the record's field order. An empty list adds nothing.
     */
    public void applyAuraEffects(final ServerLevel level,
                                 final ServerPlayer player,
                                 final BlockState state,
                                 final TrophyBlockEntity blockEntity) {
        for (final TrophyEffectSpec effect : this.getAuraEffects(state, blockEntity)) {
            player.m_7292_(new MobEffectInstance(
                    effect.effect(),
                    effect.durationTicks(),
                    effect.amplifier(),
                    effect.ambient(),
                    effect.visible(),
                    effect.showIcon()));
        }
    }

    /**
     * Copies the owner from the stack only on the server side, and only when the block entity at
     * pos is a TrophyBlockEntity.
     */
    @Override
    public void m_6402_(final Level level,
                        final BlockPos pos,
                        final BlockState state,
                        @Nullable final LivingEntity placer,
                        final ItemStack stack) {
        super.m_6402_(level, pos, state, placer, stack);
        if (!level.f_46443_ && level.m_7702_(pos) instanceof TrophyBlockEntity trophyBlockEntity) {
            trophyBlockEntity.setOwnerFromStack(stack);
        }
    }

    @Override
    public RenderShape m_7514_(final BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(final BlockState state,
                              final BlockGetter level,
                              final BlockPos pos,
                              final CollisionContext context) {
        return FULL_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(final BlockState state,
                              final BlockGetter level,
                              final BlockPos pos,
                              final CollisionContext context) {
        return TROPHY_COLLISION_SHAPE;
    }

    @Override
    public VoxelShape m_7952_(final BlockState state,
                              final BlockGetter level,
                              final BlockPos pos) {
        return OCCLUSION_SHAPE;
    }

    @Override
    public VoxelShape m_5909_(final BlockState state,
                              final BlockGetter level,
                              final BlockPos pos,
                              final CollisionContext context) {
        return OCCLUSION_SHAPE;
    }

    @Override
    public boolean m_7923_(final BlockState state) {
        return true;
    }

    @Override
    public boolean m_6104_(final BlockState state, final BlockState adjacentState, final Direction direction) {
        return false;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(final BlockPos pos, final BlockState state) {
        return new TrophyBlockEntity(pos, state);
    }

    /**
     * On the client this returns no ticker. On the server the helper gives the lambda only when
     * the requested type is the registered trophy type.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(final Level level,
                                                                   final BlockState state,
                                                                   final BlockEntityType<T> blockEntityType) {
        return level.f_46443_ ? null : m_152132_(
                blockEntityType,
                ModBlockEntities.TROPHY.get(),
                (tickLevel, tickPos, tickState, tickEntity) -> TrophyBlockEntity.serverTick(tickLevel, tickPos, tickState, tickEntity));
    }
}
