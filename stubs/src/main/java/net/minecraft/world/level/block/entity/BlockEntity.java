// Stand-in for Minecraft's BlockEntity (with Forge's sync hooks), written for the achievement_trophies mod.
// Data kept at one block position: its type, state and level, saved to and loaded from a CompoundTag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class BlockEntity {
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    private final BlockEntityType<?> type;
    private BlockState state;
    private boolean removed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.state = state;
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    public Level m_58904_() {
        return this.f_58857_;
    }

    public void setLevel(Level level) {
        this.f_58857_ = level;
    }

    public BlockPos m_58899_() {
        return this.f_58858_;
    }

    public BlockState m_58900_() {
        return this.state;
    }

    public void setBlockState(BlockState state) {
        this.state = state;
    }

    public boolean m_58901_() {
        return this.removed;
    }

    public void setRemoved() {
        this.removed = true;
    }

    /** Marks the data as changed; the stand-in saves nothing on its own, so there is nothing to flag. */
    public void m_6596_() {
    }

    /** The save data as a fresh tag. */
    public CompoundTag m_187482_() {
        final CompoundTag tag = new CompoundTag();
        this.m_183515_(tag);
        return tag;
    }

    protected void m_183515_(CompoundTag tag) {
    }

    public void m_142466_(CompoundTag tag) {
    }

    public CompoundTag m_5995_() {
        return new CompoundTag();
    }

    public Packet m_58483_() {
        return null;
    }

    public AABB getRenderBoundingBox() {
        return new AABB(this.f_58858_);
    }

    public void handleUpdateTag(CompoundTag tag) {
        this.m_142466_(tag);
    }

    public void onDataPacket(Connection connection, ClientboundBlockEntityDataPacket packet) {
        if (packet.m_131708_() != null) {
            this.m_142466_(packet.m_131708_());
        }
    }
}
