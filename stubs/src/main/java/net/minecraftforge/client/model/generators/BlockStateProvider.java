// Stand-in for Forge's BlockStateProvider, written for the achievement_trophies mod.
// Runs the subclass's registerStatesAndModels and writes assets/<ns>/blockstates/<block path>.json per block.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput.PathProvider blockStatePaths;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<Block, VariantBlockStateBuilder> registeredBlocks = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.blockStatePaths = output.m_245269_(PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.modid = modid;
        this.blockModels = new BlockModelProvider(exFileHelper);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(modid, name);
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        return registeredBlocks.computeIfAbsent(block, VariantBlockStateBuilder::new);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput output) {
        registeredBlocks.clear();
        registerStatesAndModels();
        // Only block-state files are written here; Forge's provider also writes the block and item
        // models built while registering, which this stub's models() only looks up.
        return CompletableFuture.allOf(registeredBlocks.entrySet().stream()
                .map(e -> DataProvider.m_253162_(output, e.getValue().toJson(),
                        blockStatePaths.m_245731_(ForgeRegistries.BLOCKS.getKey(e.getKey()))))
                .toArray(CompletableFuture<?>[]::new));
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }
}
