// Stand-in for Minecraft's PackOutput, written for the achievement_trophies mod.
// The output folder of a data run; PathProvider maps ids to <out>/assets/<ns>/<kind>/<path>.json.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public PathProvider m_245269_(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target.folder), kind);
    }

    public enum Target {
        RESOURCE_PACK("assets");

        final String folder;

        Target(String folder) {
            this.folder = folder;
        }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(Path root, String kind) {
            this.root = root;
            this.kind = kind;
        }

        public Path m_245731_(ResourceLocation id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        }
    }
}
