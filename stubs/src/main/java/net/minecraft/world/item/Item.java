// Stand-in for Minecraft's Item (with Forge's custom-entity hooks), written for the achievement_trophies mod.
// An item type with the properties it was built with and the hooks the mod overrides.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public Item(Properties properties) {
    }

    @Override
    public Item asItem() {
        return this;
    }

    public String m_5524_() {
        final ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.minecraft.air" : "item." + id.getNamespace() + "." + id.getPath();
    }

    /** Called every tick while the stack sits in an entity's inventory. */
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean selected) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public boolean hasCustomEntity(ItemStack stack) {
        return false;
    }

    public Entity createEntity(Level level, Entity location, ItemStack stack) {
        return null;
    }

    public static class Properties {
        private boolean fireResistant;
        private Rarity rarity = Rarity.COMMON;

        public Properties m_41486_() {
            this.fireResistant = true;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
