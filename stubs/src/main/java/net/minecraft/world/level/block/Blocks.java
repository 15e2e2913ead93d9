// Stand-in for Minecraft's Blocks, written for the achievement_trophies mod.
// The vanilla blocks the stand-in has, registered under their minecraft ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block f_50069_ = register("stone");

    private Blocks() {
    }

    private static Block register(String path) {
        final Block block = new Block(new BlockBehaviour.Properties());
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", path), block);
        return block;
    }
}
