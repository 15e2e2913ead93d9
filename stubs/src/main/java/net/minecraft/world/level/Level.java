// Stand-in for Minecraft's Level, written for the achievement_trophies mod.
// A world kept in maps (absent = air), with the host's tick, use and break, and records of what it was asked to show.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Keeps blocks, block entities and entities in maps and lists, drives them through tick, useBlock
 * and destroyBlock, and records sounds, particles and block updates for reading back rather than
 * sending them anywhere.
 */
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, new ResourceLocation("minecraft", "overworld"));

    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Set<BlockPos> signals = new HashSet<>();
    private final List<PlayedSound> sounds = new ArrayList<>();
    private final List<SpawnedParticle> particles = new ArrayList<>();
    private final List<BlockPos> blockUpdates = new ArrayList<>();
    /**
     * Seeded with 0, so every level gives the same sequence, unlike Minecraft, whose levels use an
     * unseeded random.
     */
    private RandomSource random = RandomSource.create(0);
    private long gameTime;

    public record PlayedSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public record SpawnedParticle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    }

    public Level(ResourceKey<Level> dimension, boolean clientSide) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return this.states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return this.blockEntities.get(pos);
    }

    /** Sets the state; the block entity stays (with the new state) for the same block and is replaced otherwise. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Ignores flags, updates no neighbours and returns true even for an unchanged state, where
        // Minecraft returns false.
        final BlockState old = this.m_8055_(pos);
        if (state.m_60734_() == Blocks.AIR) {
            this.states.remove(pos);
        } else {
            this.states.put(pos, state);
        }
        final BlockEntity kept = this.blockEntities.get(pos);
        if (kept != null && old.m_60734_() == state.m_60734_()) {
            kept.setBlockState(state);
            return true;
        }
        if (kept != null) {
            kept.setRemoved();
            this.blockEntities.remove(pos);
        }
        if (state.m_60734_() instanceof BaseEntityBlock block) {
            final BlockEntity created = block.m_142194_(pos, state);
            if (created != null) {
                created.setLevel(this);
                this.blockEntities.put(pos, created);
            }
        }
        return true;
    }

    /** Records that clients are told about the block at pos. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        this.blockUpdates.add(pos);
    }

    public long m_46467_() {
        return this.gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public RandomSource m_213780_() {
        return this.random;
    }

    public MinecraftServer m_7654_() {
        // Always null, unlike a Minecraft server level, which returns its server.
        return null;
    }

    public ResourceKey<Level> m_46472_() {
        return this.dimension;
    }

    public boolean m_276867_(BlockPos pos) {
        // Only positions marked through setSignal count as powered; Minecraft works this out from
        // neighbouring blocks.
        return this.signals.contains(pos);
    }

    public void setSignal(BlockPos pos, boolean powered) {
        if (powered) {
            this.signals.add(pos);
        } else {
            this.signals.remove(pos);
        }
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        final List<T> found = new ArrayList<>();
        for (final Entity entity : this.entities) {
            // Tests the entity's position point against the box, where Minecraft tests its
            // bounding box for overlap.
            if (type.isInstance(entity) && box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        this.sounds.add(new PlayedSound(except, pos, sound, source, volume, pitch));
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
        this.particles.add(new SpawnedParticle(type, x, y, z, 1, xd, yd, zd, 0));
    }

    /** Adds an entity; a dropped item whose item has a custom entity is replaced by it, as Forge does. */
    public boolean addFreshEntity(Entity entity) {
        if (entity instanceof ItemEntity itemEntity) {
            final ItemStack stack = itemEntity.getItem();
            if (stack.getItem().hasCustomEntity(stack)) {
                final Entity custom = stack.getItem().createEntity(this, entity, stack);
                entity = custom == null ? entity : custom;
            }
        }
        return this.entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        this.entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return this.entities;
    }

    /** One game tick: time + 1, each block entity's ticker, then each player's inventory items. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        this.gameTime++;
        for (final BlockEntity blockEntity : List.copyOf(this.blockEntities.values())) {
            final BlockState state = blockEntity.m_58900_();
            if (state.m_60734_() instanceof BaseEntityBlock block) {
                final BlockEntityTicker ticker = block.m_142354_(this, state, (BlockEntityType) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.m_58899_(), state, blockEntity);
                }
            }
        }
        for (final Entity entity : List.copyOf(this.entities)) {
            if (entity instanceof Player player) {
                final List<ItemStack> inventory = player.getInventory();
                for (int slot = 0; slot < inventory.size(); slot++) {
                    final ItemStack stack = inventory.get(slot);
                    if (!stack.m_41619_()) {
                        // Selected is always false here; Minecraft passes whether the slot is the
                        // held one.
                        stack.getItem().m_6883_(stack, this, player, slot, false);
                    }
                }
            }
        }
    }

    /** A player's right click on the block at pos with the main hand. */
    public InteractionResult useBlock(Player player, BlockPos pos) {
        final BlockState state = this.m_8055_(pos);
        return state.m_60734_().m_6227_(state, this, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
    }

    /** Breaks the block at pos: its drops (server side only) become item entities at the block centre; then air. */
    public List<ItemStack> destroyBlock(BlockPos pos) {
        final BlockState state = this.m_8055_(pos);
        List<ItemStack> drops = List.of();
        if (this instanceof ServerLevel serverLevel) {
            drops = state.m_60734_().m_49635_(state, new LootParams.Builder(serverLevel)
                    .withParameter(LootContextParams.f_81462_, this.m_7702_(pos)));
            for (final ItemStack drop : drops) {
                // Exactly at the centre, unlike Minecraft, which adds a small random offset to
                // dropped items.
                this.addFreshEntity(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
            }
        }
        this.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
        return drops;
    }

    public List<PlayedSound> getPlayedSounds() {
        return this.sounds;
    }

    public List<SpawnedParticle> getParticles() {
        return this.particles;
    }

    public List<BlockPos> getBlockUpdates() {
        return this.blockUpdates;
    }
}
