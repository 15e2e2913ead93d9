// Stand-in for Forge's DatagenModLoader, written for the achievement_trophies mod.
// A client data run: loads the mod, posts GatherDataEvent on the mod bus and runs the generator into a folder.
package net.minecraftforge.data.loading;

import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.StandInModLoader;

public final class DatagenModLoader {
    private DatagenModLoader() {
    }

    /** Usage: DatagenModLoader <output folder> <existing resources folder>. */
    public static void main(String[] args) {
        runData(Path.of(args[0]), Path.of(args[1]));
    }

    public static void runData(Path output, Path existingResources) {
        StandInModLoader.load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        StandInModLoader.modEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(existingResources), true));
        generator.run();
    }
}
