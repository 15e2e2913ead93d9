/*
 * Defines the shared block that displays any trophy. The block entity at its position knows which
 * trophy definition it shows. The block delegates one shape query, right-click handling, drops,
 * pick-block and ticking to that entity and its definition. Block state carries only a facing and
 * a light level. If the entity or its definition is missing, each delegate falls back: a fallback
 * shape, PASS, no drop, or the empty stack.
 */
package com.cyverel.achievement_trophies.block;

import com.cyverel.achievement_trophies.AchievementTrophies;
import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public final class TrophyBaseBlock extends BaseEntityBlock {
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Range is 7 to 15 inclusive. The constructor makes 7 the default, and light emission reads
     * this value straight from the state, so a state with a higher value emits more light with no
     * other change.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level", 7, 15);
    /**
     * Full 16×16 footprint, 3 pixels (3/16 of a block) tall.
     */
    public static final VoxelShape TROPHY_BASE_SHAPE = Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 3.0D, 16.0D);
    private static final VoxelShape FALLBACK_SHAPE = Shapes.m_83144_();

    public TrophyBaseBlock() {
        // Properties are copied from a vanilla block, then the sound is overridden and per-state
        // light emission is mapped from LIGHT_LEVEL.
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)
                .m_60918_(SoundType.f_56742_)
                .m_60999_()
                .m_60953_(state -> state.m_61143_(LIGHT_LEVEL)));
        // The default state must set both properties declared in m_7926_; placement keeps
        // LIGHT_LEVEL at this 7.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(LIGHT_LEVEL, 7));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIGHT_LEVEL);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Only FACING comes from the placement context, using a direction derived from the
        // context's own, and every other property keeps its default.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Rotation replaces only FACING on a copy of the state, so LIGHT_LEVEL is preserved.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public RenderShape m_7514_(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Height comes from the trophy definition in pixels, so an interactionHeightPixels of 10
        // yields a 16×10×16 box. A missing entity or an unknown definition yields FALLBACK_SHAPE
        // instead.
        if (level.m_7702_(pos) instanceof TrophyBlockEntity trophyBlockEntity) {
            return trophyBlockEntity.getDefinition()
                    .map(definition -> Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, definition.interactionHeightPixels(), 16.0D))
                    .orElse(FALLBACK_SHAPE);
        }
        return FALLBACK_SHAPE;
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // This and the next two shape queries return the 3-pixel base whatever trophy sits on it,
        // so only the query above follows the trophy's height.
        return TROPHY_BASE_SHAPE;
    }

    @Override
    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) {
        return TROPHY_BASE_SHAPE;
    }

    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return TROPHY_BASE_SHAPE;
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return true;
    }

    @Override
    public boolean m_6104_(BlockState state, BlockState adjacentState, Direction direction) {
        return false;
    }

    @Override
    public InteractionResult m_6227_(
            BlockState state,
            Level level,
            BlockPos pos,
            Player player,
            InteractionHand hand,
            BlockHitResult hit
    ) {
        // Right-clicks are routed to the definition's interaction handler. Without a trophy entity
        // or a known definition, the click passes through.
        if (level.m_7702_(pos) instanceof TrophyBlockEntity trophyBlockEntity) {
            return trophyBlockEntity.getDefinition()
                    .map(definition -> definition.interaction().use(trophyBlockEntity, player, hand, hit))
                    .orElse(InteractionResult.PASS);
        }
        return InteractionResult.PASS;
    }

    @Override
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) {
        // The block entity comes from the loot parameters; if it is not a trophy entity, the block
        // drops nothing.
        BlockEntity blockEntity = params.m_287159_(LootContextParams.f_81462_);
        if (blockEntity instanceof TrophyBlockEntity trophyBlockEntity) {
            ItemStack stack = trophyBlockEntity.createTrophyStack();
            // An empty stack means the entity's trophy type could not be resolved, so nothing
            // drops and the warning records the position.
            if (!stack.m_41619_()) {
                return List.of(stack);
            }
            AchievementTrophies.LOGGER.warn("Skipping drop for shared trophy base with unknown TrophyType at {}", trophyBlockEntity.m_58899_());
        }
        return List.of();
    }

    @Override
    public ItemStack m_7397_(BlockGetter level, BlockPos pos, BlockState state) {
        // Pick-block returns the same stack that a drop would; a non-trophy entity gives the empty
        // stack.
        return level.m_7702_(pos) instanceof TrophyBlockEntity trophyBlockEntity
                ? trophyBlockEntity.createTrophyStack()
                : ItemStack.f_41583_;
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new TrophyBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The helper returns a ticker only when the requested type is the registered TROPHY type.
        // The level.f_46443_ flag selects the client or the server tick path, so each side runs
        // only its own logic.
        return m_152132_(blockEntityType, ModBlockEntities.TROPHY.get(), level.f_46443_
                ? (tickLevel, pos, blockState, entity) -> TrophyBlockEntity.clientTick(tickLevel, pos, blockState, entity)
                : (tickLevel, pos, blockState, entity) -> TrophyBlockEntity.serverTick(tickLevel, pos, blockState, entity));
    }

}
