/*
 * Registers one TrophyBaseBlock per trophy category and maps each TrophyCategory to its own base
 * block, which TrophyCategory.resolveBaseBlock reads and whose fields ModBlockEntities binds to
 * the trophy block entity type.
 */
package com.cyverel.achievement_trophies.registry;

import com.cyverel.achievement_trophies.block.TrophyBaseBlock;
import com.cyverel.achievement_trophies.trophy.TrophyCategory;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "achievement_trophies");

    /**
     * Each base is a separate registry entry built by the same no-argument TrophyBaseBlock
     * constructor, so only the registry name tells them apart.
     */
    public static final RegistryObject<TrophyBaseBlock> NETHER_TROPHY_BASE = BLOCKS.register("nether_trophy_base", TrophyBaseBlock::new);
    public static final RegistryObject<TrophyBaseBlock> END_TROPHY_BASE = BLOCKS.register("end_trophy_base", TrophyBaseBlock::new);
    public static final RegistryObject<TrophyBaseBlock> ADVENTURE_TROPHY_BASE = BLOCKS.register("adventure_trophy_base", TrophyBaseBlock::new);
    public static final RegistryObject<TrophyBaseBlock> HUSBANDRY_TROPHY_BASE = BLOCKS.register("husbandry_trophy_base", TrophyBaseBlock::new);

    /**
     * The switch covers all four categories with no default, so adding a category without a
     * matching base here stops compilation; get() throws if called before block registration has
     * run.
     */
    public static Block baseFor(TrophyCategory category) {
        return switch (category) {
            case NETHER -> NETHER_TROPHY_BASE.get();
            case END -> END_TROPHY_BASE.get();
            case ADVENTURE -> ADVENTURE_TROPHY_BASE.get();
            case HUSBANDRY -> HUSBANDRY_TROPHY_BASE.get();
        };
    }

    private ModBlocks() {
    }
}
