/*
 * Registers one block entity type, backed by TrophyBlockEntity, that is shared by all four trophy
 * base blocks under the achievement_trophies namespace.
 */
package com.cyverel.achievement_trophies.registry;

import com.cyverel.achievement_trophies.blockentity.TrophyBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "achievement_trophies");

    /**
     * The supplier runs only when the registry fires, so the four ModBlocks entries are read
     * through get() after blocks exist; listing every base block here lets each of them hold a
     * TrophyBlockEntity.
     */
    public static final RegistryObject<BlockEntityType<TrophyBlockEntity>> TROPHY = BLOCK_ENTITIES.register("trophy",
            () -> BlockEntityType.Builder.m_155273_(TrophyBlockEntity::new,
                            ModBlocks.NETHER_TROPHY_BASE.get(), ModBlocks.END_TROPHY_BASE.get(),
                            ModBlocks.ADVENTURE_TROPHY_BASE.get(), ModBlocks.HUSBANDRY_TROPHY_BASE.get())
                    .m_58966_(null));

    private ModBlockEntities() {
    }
}
