/*
 * Holds the trophy type and owner placed in a block, saves and loads them, and mirrors them to
 * clients through the update tag and data packet. Placement or owner changes go through
 * setPlacedTrophy or setOwner, which record the data, try to fill a missing owner name from the
 * server's profile lookup, and push an update. On the server, serverTick keeps retrying that name
 * lookup and applies a placed aura on a fixed tick interval. triggerInteraction starts an
 * interaction animation and plays a type-specific sound, while clientTick spawns ambient particles
 * for two trophy types. The animation fields travel only in the update tag, never in the saved
 * tag.
 */
package com.cyverel.achievement_trophies.blockentity;

import com.cyverel.achievement_trophies.aura.TrophyAuraService;
import com.cyverel.achievement_trophies.block.TrophyBaseBlock;
import com.cyverel.achievement_trophies.item.TrophyOwnerData;
import com.cyverel.achievement_trophies.registry.ModBlockEntities;
import com.cyverel.achievement_trophies.trophy.TrophyAnimationType;
import com.cyverel.achievement_trophies.trophy.TrophyDefinition;
import com.cyverel.achievement_trophies.trophy.TrophyDefinitions;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public final class TrophyBlockEntity extends BlockEntity {
    /**
     * Key for the trophy id string, shared by the saved tag and the update tag.
     */
    public static final String TROPHY_TYPE_TAG = "TrophyType";

    /**
     * These two keys appear only in the update tag built by m_5995_, so the animation state
     * reaches clients but is never saved.
     */
    private static final String INTERACTION_ANIMATION_START_TAG = "TrophyInteractionAnimationStart";
    private static final String INTERACTION_ANIMATION_SERIAL_TAG = "TrophyInteractionAnimationSerial";
    /**
     * Candidates that randomSound picks from for the super brewery trophy; the list is non-empty,
     * so the size bound passed to the random call is at least 1.
     */
    private static final List<SoundEvent> SUPER_BREWERY_SOUNDS = List.of(
            SoundEvents.f_11880_,
            SoundEvents.f_12291_,
            SoundEvents.f_12355_.m_203334_(),
            SoundEvents.f_11799_,
            SoundEvents.f_12407_,
            SoundEvents.f_12559_,
            SoundEvents.f_12324_
    );
    /**
     * Candidates for the hunter trophy, used the same way as the brewery list.
     */
    private static final List<SoundEvent> HUNTER_AMBIENT_SOUNDS = List.of(
            SoundEvents.f_12598_,
            SoundEvents.f_12423_,
            SoundEvents.f_12559_,
            SoundEvents.f_11701_,
            SoundEvents.f_12407_,
            SoundEvents.f_11899_,
            SoundEvents.f_12388_,
            SoundEvents.f_12432_,
            SoundEvents.f_12576_,
            SoundEvents.f_12239_,
            SoundEvents.f_12419_,
            SoundEvents.f_12554_
    );
    /**
     * Candidates for the exploration trophy.
     */
    private static final List<SoundEvent> EXPLORATION_SOUNDS = List.of(
            SoundEvents.f_11988_,
            SoundEvents.f_11716_,
            SoundEvents.f_12335_,
            SoundEvents.f_215752_
    );

    /**
     * Null when no trophy is placed or the stored id has no definition; setPlacedTrophy and
     * m_142466_ only ever keep an id that TrophyDefinitions.find resolves.
     */
    @Nullable
    private ResourceLocation trophyType;
    @Nullable
    private UUID ownerUuid;
    @Nullable
    private String ownerName;
    /**
     * A value of -1 marks that no interaction animation has started; m_142466_ resets it to -1 on
     * every load.
     */
    private long interactionAnimationStart = -1L;
    /**
     * Goes up by one on each animated trigger, so two triggers in the same game tick still carry
     * different values.
     */
    private int interactionAnimationSerial;
    /**
     * Set before a profile lookup so the per-tick call from serverTick does not query again;
     * cleared whenever the owner or the loaded data changes.
     */
    private boolean ownerLookupAttempted;

    public TrophyBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TROPHY.get(), pos, state);
    }

    public Optional<ResourceLocation> getTrophyType() {
        return Optional.ofNullable(this.trophyType);
    }

    public Optional<TrophyDefinition> getDefinition() {
        return this.trophyType == null ? Optional.empty() : TrophyDefinitions.find(this.trophyType);
    }

    public Optional<UUID> getOwnerUuid() {
        return Optional.ofNullable(this.ownerUuid);
    }

    public Optional<String> getOwnerName() {
        return Optional.ofNullable(this.ownerName);
    }

    public long getInteractionAnimationStart() {
        return this.interactionAnimationStart;
    }

    public int getInteractionAnimationSerial() {
        return this.interactionAnimationSerial;
    }

    /**
     * Nothing changes when the type has no definition, so an unknown id leaves the previous trophy
     * in place.
     */
    public void setPlacedTrophy(ResourceLocation trustedType, ItemStack stack) {
        TrophyDefinition definition = TrophyDefinitions.find(trustedType).orElse(null);
        if (definition == null) {
            return;
        }

        this.trophyType = trustedType;
        // A name is only taken from the stack when a UUID is present; a blank name becomes null,
        // which leaves tryResolveOwnerName free to fill it in.
        this.ownerUuid = TrophyOwnerData.readOwnerUuid(stack).orElse(null);
        this.ownerName = this.ownerUuid == null || !stack.m_41782_() || !stack.m_41783_().m_128441_(TrophyOwnerData.OWNER_NAME_TAG)
                ? null
                : blankToNull(stack.m_41783_().m_128461_(TrophyOwnerData.OWNER_NAME_TAG));
        // Clearing the flag lets a newly placed owner get a fresh lookup even if an earlier owner
        // was already looked up.
        this.ownerLookupAttempted = false;
        this.tryResolveOwnerName();
        this.sync();
        // Runs only on the server, and only when the state has the LIGHT_LEVEL property and its
        // value differs from the definition, so a matching state triggers no extra block update.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_ && this.m_58900_().m_61138_(TrophyBaseBlock.LIGHT_LEVEL)
                && this.m_58900_().m_61143_(TrophyBaseBlock.LIGHT_LEVEL) != definition.lightLevel()) {
            this.f_58857_.m_7731_(
                    this.f_58858_,
                    this.m_58900_().m_61124_(TrophyBaseBlock.LIGHT_LEVEL, definition.lightLevel()),
                    3
            );
        }
    }

    public void setOwner(@Nullable UUID ownerUuid, @Nullable String ownerName) {
        this.ownerUuid = ownerUuid;
        // A null UUID always forces a null name, keeping the rule that a name never exists without
        // an owner UUID.
        this.ownerName = ownerUuid == null ? null : blankToNull(ownerName);
        this.ownerLookupAttempted = false;
        this.tryResolveOwnerName();
        this.sync();
    }

    public void setOwnerFromStack(ItemStack stack) {
        this.setOwner(TrophyOwnerData.readOwnerUuid(stack).orElse(null), TrophyOwnerData.readOwnerName(stack).orElse(null));
    }

    /**
     * Returns false on the client or when no trophy is placed; the return tells the caller whether
     * a sound was played.
     */
    public boolean triggerInteraction() {
        if (!(this.f_58857_ instanceof ServerLevel serverLevel) || this.trophyType == null) {
            return false;
        }

        ResourceLocation type = this.trophyType;
        TrophyAnimationType animation = this.getDefinition()
                .map(TrophyDefinition::animation)
                .orElse(TrophyAnimationType.NONE);
        // The animation update goes out before the sound is chosen, so a type with an interaction
        // animation but no sound branch below still starts its animation, yet the method returns
        // false.
        if (animation.hasInteractionAnimation()) {
            this.interactionAnimationStart = serverLevel.m_46467_();
            // Only sendUpdate is used here, without marking the entity changed, because the
            // animation fields are not part of the saved tag.
            this.interactionAnimationSerial++;
            this.sendUpdate();
        }

        SoundEvent sound;
        if (type.equals(TrophyDefinitions.id("subspace_bubble_trophy"))) {
            sound = SoundEvents.f_12286_;
            // Besides the sound, this type spawns a burst of 18 particles centred half a block in
            // and one block above the block's corner, with spreads of 0.35, 0.50 and 0.35 and a
            // speed argument of 0.08.
            serverLevel.m_8767_(
                    ParticleTypes.f_123760_,
                    this.f_58858_.m_123341_() + 0.5D,
                    this.f_58858_.m_123342_() + 1.0D,
                    this.f_58858_.m_123343_() + 0.5D,
                    18,
                    0.35D,
                    0.50D,
                    0.35D,
                    0.08D
            );
        } else if (type.equals(TrophyDefinitions.id("fireball_trophy"))) {
            sound = SoundEvents.f_11923_;
        } else if (type.equals(TrophyDefinitions.id("ghast_trophy"))) {
            sound = SoundEvents.f_11924_;
        } else if (type.equals(TrophyDefinitions.id("nether_travel_trophy"))) {
            sound = SoundEvents.f_12032_;
        } else if (type.equals(TrophyDefinitions.id("netherite_trophy"))) {
            sound = SoundEvents.f_11679_;
        } else if (type.equals(TrophyDefinitions.id("brewery_trophy"))) {
            sound = SoundEvents.f_11772_;
        } else if (type.equals(TrophyDefinitions.id("super_brewery_trophy"))) {
            sound = randomSound(serverLevel, SUPER_BREWERY_SOUNDS);
        } else if (type.equals(TrophyDefinitions.id("shulker_trophy"))) {
            sound = SoundEvents.f_12407_;
        } else if (type.equals(TrophyDefinitions.id("hunter_trophy"))) {
            sound = randomSound(serverLevel, HUNTER_AMBIENT_SOUNDS);
        } else if (type.equals(TrophyDefinitions.id("sculk_trophy"))) {
            sound = SoundEvents.f_144212_;
        } else if (type.equals(TrophyDefinitions.id("crossbowman_trophy"))) {
            sound = SoundEvents.f_11847_;
        } else if (type.equals(TrophyDefinitions.id("phantom_trophy"))) {
            sound = SoundEvents.f_12227_;
        } else if (type.equals(TrophyDefinitions.id("exploration_trophy"))) {
            sound = randomSound(serverLevel, EXPLORATION_SOUNDS);
        } else if (type.equals(TrophyDefinitions.id("template_trophy"))) {
            sound = SoundEvents.f_12471_;
        } else if (type.equals(TrophyDefinitions.id("raid_trophy"))) {
            sound = SoundEvents.f_12504_;
        } else if (type.equals(TrophyDefinitions.id("bullseye_trophy"))) {
            sound = SoundEvents.f_11686_;
        } else if (type.equals(TrophyDefinitions.id("sniper_trophy"))) {
            sound = SoundEvents.f_12381_;
        } else if (type.equals(TrophyDefinitions.id("breeding_trophy"))) {
            sound = SoundEvents.f_144064_;
        } else if (type.equals(TrophyDefinitions.id("food_trophy"))) {
            sound = SoundEvents.f_11912_;
        } else if (type.equals(TrophyDefinitions.id("farming_trophy"))) {
            sound = SoundEvents.f_11839_;
        } else if (type.equals(TrophyDefinitions.id("feline_trophy"))) {
            sound = SoundEvents.f_11785_;
        } else if (type.equals(TrophyDefinitions.id("froglight_trophy"))) {
            sound = SoundEvents.f_215690_;
        } else {
            return false;
        }

        serverLevel.m_5594_(null, this.f_58858_, sound, SoundSource.BLOCKS, 1.0F, 1.0F);
        return true;
    }

    /**
     * Rebuilds the item a trophy was placed from, looking it up under the same id as the trophy
     * type, and returns the empty stack when the type is unset, undefined or has no registered
     * item.
     */
    public ItemStack createTrophyStack() {
        if (this.trophyType == null || TrophyDefinitions.find(this.trophyType).isEmpty()) {
            return ItemStack.f_41583_;
        }

        Item item = ForgeRegistries.ITEMS.getValue(this.trophyType);
        if (item == null) {
            return ItemStack.f_41583_;
        }

        ItemStack stack = new ItemStack(item);
        if (this.ownerUuid != null) {
            // An unknown name is written as an empty string; blankToNull turns it back into null
            // when the stack is placed again, so the round trip keeps the name empty rather than
            // storing "".
            TrophyOwnerData.writeOwner(stack, this.ownerUuid, this.ownerName == null ? "" : this.ownerName);
        }

        return stack;
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, TrophyBlockEntity blockEntity) {
        if (!(level instanceof ServerLevel serverLevel) || blockEntity.m_58901_()) {
            return;
        }

        // Called every tick, but tryResolveOwnerName returns at once after its first attempt until
        // the owner changes or the data is reloaded.
        blockEntity.tryResolveOwnerName();
        // Placed auras are applied once every 200 ticks.
        if (serverLevel.m_46467_() % TrophyDefinitions.AURA_CHECK_INTERVAL_TICKS != 0L) {
            return;
        }

        blockEntity.getDefinition().ifPresent(definition -> {
            if (definition.hasPlacedAura()) {
                TrophyAuraService.apply(serverLevel, pos, blockEntity, definition);
            }
        });
    }

    /**
     * Ambient particles for two types only; every other type spawns nothing here.
     */
    public static void clientTick(Level level, BlockPos pos, BlockState state, TrophyBlockEntity blockEntity) {
        if (!level.f_46443_ || blockEntity.m_58901_()) {
            return;
        }

        ResourceLocation type = blockEntity.trophyType;
        // The branch runs when the random call with bound 11 returns 0. Each (r - 0.5) * 0.5 term
        // moves the spawn point up to a quarter block either side of the centre when r lies in [0,
        // 1).
        if (TrophyDefinitions.id("subspace_bubble_trophy").equals(type) && level.m_213780_().m_188503_(11) == 0) {
            level.m_7106_(
                    ParticleTypes.f_123760_,
                    pos.m_123341_() + 0.5D + (level.m_213780_().m_188500_() - 0.5D) * 0.5D,
                    pos.m_123342_() + 0.65D + level.m_213780_().m_188500_() * 0.70D,
                    pos.m_123343_() + 0.5D + (level.m_213780_().m_188500_() - 0.5D) * 0.5D,
                    (level.m_213780_().m_188500_() - 0.5D) * 0.08D,
                    (level.m_213780_().m_188500_() - 0.5D) * 0.04D,
                    (level.m_213780_().m_188500_() - 0.5D) * 0.08D
            );
        } else if (TrophyDefinitions.id("brewery_trophy").equals(type) && level.m_213780_().m_188503_(6) == 0) {
            // With r in [0, 1), each channel lies between 0.25 and 1.0, so the particle is never
            // fully dark; the three values are passed where the other branch passes a velocity.
            double red = 0.25D + level.m_213780_().m_188500_() * 0.75D;
            double green = 0.25D + level.m_213780_().m_188500_() * 0.75D;
            double blue = 0.25D + level.m_213780_().m_188500_() * 0.75D;
            level.m_7106_(
                    ParticleTypes.f_123811_,
                    pos.m_123341_() + 0.5D + (level.m_213780_().m_188500_() - 0.5D) * 0.5D,
                    pos.m_123342_() + 0.55D + level.m_213780_().m_188500_() * 0.80D,
                    pos.m_123343_() + 0.5D + (level.m_213780_().m_188500_() - 0.5D) * 0.5D,
                    red,
                    green,
                    blue
            );
        }
    }

    /**
     * Writes only the type and owner fields; each is skipped when null, so loading a tag without a
     * key restores null.
     */
    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (this.trophyType != null) {
            tag.m_128359_(TROPHY_TYPE_TAG, this.trophyType.toString());
        }
        if (this.ownerUuid != null) {
            tag.m_128359_(TrophyOwnerData.OWNER_UUID_TAG, this.ownerUuid.toString());
        }
        if (this.ownerName != null) {
            tag.m_128359_(TrophyOwnerData.OWNER_NAME_TAG, this.ownerName);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        ResourceLocation parsedType = tag.m_128441_(TROPHY_TYPE_TAG)
                ? ResourceLocation.m_135820_(tag.m_128461_(TROPHY_TYPE_TAG))
                : null;
        // An id with no definition is dropped to null, matching the rule setPlacedTrophy keeps.
        this.trophyType = parsedType == null || TrophyDefinitions.find(parsedType).isEmpty() ? null : parsedType;
        this.ownerUuid = TrophyOwnerData.readOwnerUuid(tag).orElse(null);
        this.ownerName = this.ownerUuid == null || !tag.m_128441_(TrophyOwnerData.OWNER_NAME_TAG)
                ? null
                : blankToNull(tag.m_128461_(TrophyOwnerData.OWNER_NAME_TAG));
        this.ownerLookupAttempted = false;
        // The animation fields are reset on every load; handleUpdateTag calls this method first
        // and only then reads them back from the update tag, so the order of those steps matters.
        this.interactionAnimationStart = -1L;
        this.interactionAnimationSerial = 0;
    }

    @Override
    public AABB getRenderBoundingBox() {
        TrophyDefinition definition = this.getDefinition().orElse(null);
        if (definition == null) {
            return new AABB(this.f_58858_);
        }

        // Widens the box by the radius on both horizontal sides and raises it by the render
        // height. For a block at (10, 64, -5) with radius 2 and height 3, x runs 8 to 13, y 64 to
        // 67 and z -7 to -2.
        int radius = definition.renderHorizontalRadiusBlocks();
        return new AABB(
                this.f_58858_.m_123341_() - radius,
                this.f_58858_.m_123342_(),
                this.f_58858_.m_123343_() - radius,
                this.f_58858_.m_123341_() + 1 + radius,
                this.f_58858_.m_123342_() + definition.renderHeightBlocks(),
                this.f_58858_.m_123343_() + 1 + radius
        );
    }

    @Override
    public CompoundTag m_5995_() {
        // Starts from the tag produced by m_187482_ and adds the animation fields, which m_183515_
        // does not write.
        CompoundTag tag = this.m_187482_();
        tag.m_128356_(INTERACTION_ANIMATION_START_TAG, this.interactionAnimationStart);
        tag.m_128405_(INTERACTION_ANIMATION_SERIAL_TAG, this.interactionAnimationSerial);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
        // A missing start key reads as -1, the same no-animation marker used on load.
        this.interactionAnimationStart = tag.m_128441_(INTERACTION_ANIMATION_START_TAG)
                ? tag.m_128454_(INTERACTION_ANIMATION_START_TAG)
                : -1L;
        this.interactionAnimationSerial = tag.m_128451_(INTERACTION_ANIMATION_SERIAL_TAG);
    }

    @Nullable
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        // The tag is applied only when the packet carries one.
        if (packet.m_131708_() != null) {
            this.handleUpdateTag(packet.m_131708_());
        }
    }

    /**
     * Marks the entity changed and then sends the update, used whenever saved data such as the
     * type or owner changes.
     */
    private void sync() {
        this.m_6596_();
        this.sendUpdate();
    }

    private void sendUpdate() {
        // Sends only from the server side; on a client, or before the entity has a level, nothing
        // is sent.
        if (this.f_58857_ != null && !this.f_58857_.f_46443_) {
            this.f_58857_.m_7260_(this.f_58858_, this.m_58900_(), this.m_58900_(), 3);
        }
    }

    private static SoundEvent randomSound(ServerLevel level, List<SoundEvent> sounds) {
        return sounds.get(level.m_213780_().m_188503_(sounds.size()));
    }

    /**
     * Runs only on a server level, with an owner UUID and no name yet, and at most once until the
     * flag is cleared.
     */
    private void tryResolveOwnerName() {
        if (this.ownerUuid == null || this.ownerName != null || this.ownerLookupAttempted || !(this.f_58857_ instanceof ServerLevel serverLevel)) {
            return;
        }

        // The flag is set before the lookup, so a UUID with no known profile is not queried again
        // each tick.
        this.ownerLookupAttempted = true;
        // Looks the UUID up through the server and keeps the profile name only if it is not blank;
        // on a hit, sync saves the name and sends it to clients.
        serverLevel.m_7654_().m_129927_().m_11002_(this.ownerUuid)
                .map(profile -> blankToNull(profile.getName()))
                .ifPresent(ownerName -> {
                    this.ownerName = ownerName;
                    this.sync();
                });
    }

    @Nullable
    private static String blankToNull(@Nullable String value) {
        // Treats null, empty and whitespace-only strings alike, so every code path stores either a
        // real name or null.
        return value == null || value.isBlank() ? null : value;
    }

    // Vanilla update packet hook, delegating to getUpdatePacket.
    @Nullable
    @Override
    public Packet m_58483_() {
        return this.getUpdatePacket();
    }
}
