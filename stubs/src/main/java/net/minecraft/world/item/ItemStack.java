// Stand-in for Minecraft's ItemStack, written for the achievement_trophies mod.
// An item, a count and an optional tag; EMPTY holds no item.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

/**
 * Null items and EMPTY use a private placeholder item; m_41619_ counts it, or any count below one,
 * as empty.
 */
public final class ItemStack {
    private static final Item NONE = new Item(new Item.Properties());
    public static final ItemStack f_41583_ = new ItemStack(NONE, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? NONE : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return this.item;
    }

    public void shrink(int amount) {
        this.count -= amount;
    }

    public boolean m_41619_() {
        return this.item == NONE || this.count <= 0;
    }

    public boolean m_41782_() {
        return this.tag != null;
    }

    public CompoundTag m_41783_() {
        return this.tag;
    }

    public CompoundTag m_41784_() {
        if (this.tag == null) {
            this.tag = new CompoundTag();
        }
        return this.tag;
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.item == b.item && a.count == b.count && Objects.equals(a.tag, b.tag);
    }
}
