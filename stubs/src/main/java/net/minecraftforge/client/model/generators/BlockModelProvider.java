// Stand-in for Forge's BlockModelProvider, written for the achievement_trophies mod.
// Only looks up hand-made models; a missing one fails the run, naming its file.
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class BlockModelProvider {
    private final ExistingFileHelper existingFileHelper;

    public BlockModelProvider(ExistingFileHelper existingFileHelper) {
        this.existingFileHelper = existingFileHelper;
    }

    public ModelFile getExistingFile(ResourceLocation loc) {
        if (!existingFileHelper.exists(loc, "models", ".json")) {
            throw new IllegalStateException("Model " + loc + " does not exist: expected "
                    + existingFileHelper.file(loc, "models", ".json"));
        }
        return new ModelFile(loc);
    }
}
