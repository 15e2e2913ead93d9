// Stand-in for Minecraft's CachedOutput, written for the achievement_trophies mod.
// Where data providers write their files: here straight to disk, creating the folders.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface CachedOutput {
    void write(Path path, byte[] data) throws IOException;

    CachedOutput FILES = (path, data) -> {
        Files.createDirectories(path.getParent());
        Files.write(path, data);
    };
}
