// Stand-in for Forge's ExistingFileHelper, written for the achievement_trophies mod.
// Knows the mod's resource folder and answers whether a resource file exists there.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final Path resources;

    public ExistingFileHelper(Path resources) {
        this.resources = resources;
    }

    /** The file <resources>/assets/<ns>/<kind>/<path><suffix>. */
    public Path file(ResourceLocation loc, String kind, String suffix) {
        return resources.resolve("assets").resolve(loc.getNamespace()).resolve(kind).resolve(loc.getPath() + suffix);
    }

    public boolean exists(ResourceLocation loc, String kind, String suffix) {
        return Files.isRegularFile(file(loc, kind, suffix));
    }
}
