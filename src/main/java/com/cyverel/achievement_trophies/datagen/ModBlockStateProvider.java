/*
 * Generates blockstate files for the four trophy base blocks, mapping every state of each block to
 * one existing hand-made model at block/<name>. The model is looked up with getExistingFile, so
 * datagen fails if that model file is absent from the resources instead of writing a new model.
 */
package com.cyverel.achievement_trophies.datagen;

import com.cyverel.achievement_trophies.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ConfiguredModel;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;

public final class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(final PackOutput output, final ExistingFileHelper exFileHelper) {
        super(output, "achievement_trophies", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        base(ModBlocks.NETHER_TROPHY_BASE.get(), "nether_trophy_base");
        base(ModBlocks.END_TROPHY_BASE.get(), "end_trophy_base");
        base(ModBlocks.ADVENTURE_TROPHY_BASE.get(), "adventure_trophy_base");
        base(ModBlocks.HUSBANDRY_TROPHY_BASE.get(), "husbandry_trophy_base");
    }

    private void base(final Block block, final String modelName) {
        final ModelFile baseModel = models().getExistingFile(modLoc("block/" + modelName));
        // The lambda ignores the state, so every property combination gets the same model with no
        // rotation.
        getVariantBuilder(block).forAllStates(state -> ConfiguredModel.builder()
                .modelFile(baseModel)
                .build());
    }
}
