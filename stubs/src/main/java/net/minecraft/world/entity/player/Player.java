// Stand-in for Minecraft's Player, written for the achievement_trophies mod.
// A living entity with a profile, a 36-slot inventory and a horizontal facing.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
    private final GameProfile profile;
    private final List<ItemStack> inventory = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    private Direction facing = Direction.NORTH;

    public Player(Level level, GameProfile profile) {
        super(level);
        this.profile = profile;
        this.setUuid(profile.getId());
    }

    public GameProfile m_36316_() {
        return this.profile;
    }

    public List<ItemStack> getInventory() {
        return this.inventory;
    }

    /** Puts the stack into the first free slot; false when every slot is taken. */
    public boolean m_36356_(ItemStack stack) {
        for (int slot = 0; slot < this.inventory.size(); slot++) {
            if (this.inventory.get(slot).m_41619_()) {
                this.inventory.set(slot, stack);
                return true;
            }
        }
        return false;
    }

    /** Throws the stack a little upward from the player's position. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        final ItemEntity entity = new ItemEntity(this.level(), this.m_20185_(), this.m_20186_(), this.m_20189_(), stack);
        entity.m_20256_(new Vec3(0.0, 0.2, 0.0));
        this.level().addFreshEntity(entity);
        return entity;
    }

    public Direction getHorizontalFacing() {
        return this.facing;
    }

    public void setHorizontalFacing(Direction facing) {
        this.facing = facing;
    }
}
