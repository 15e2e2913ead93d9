// Stand-in for Forge's ConfigTracker, written for the achievement_trophies mod.
// Keeps the registered configs; loads (or first writes) the SERVER ones as TOML files and posts the config events.
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public final class ConfigTracker {
    private static final List<ModConfig> CONFIGS = new CopyOnWriteArrayList<>();
    private static Path serverFolder;

    private ConfigTracker() {
    }

    public static void track(ModConfig config) {
        CONFIGS.add(config);
    }

    public static List<ModConfig> configs() {
        return List.copyOf(CONFIGS);
    }

    public static void loadServerConfigs(Path folder, IEventBus modBus) {
        serverFolder = folder;
        loadServer(modBus, ModConfigEvent.Loading::new);
    }

    public static void reloadServerConfigs(IEventBus modBus) {
        if (serverFolder == null) {
            throw new IllegalStateException("server configs were never loaded");
        }
        loadServer(modBus, ModConfigEvent.Reloading::new);
    }

    private static void loadServer(IEventBus modBus, Function<ModConfig, ModConfigEvent> event) {
        for (ModConfig config : CONFIGS) {
            if (config.getType() != ModConfig.Type.SERVER) {
                continue;
            }
            Path file = serverFolder.resolve(config.getFileName());
            if (!Files.exists(file)) {
                TomlFormat.instance().createWriter().write(config.getSpec().defaultConfig(), file, WritingMode.REPLACE);
            }
            // Forge checks a loaded file against the spec, and corrects and saves it when it does
            // not match; here the parsed file goes to the spec unchecked.
            config.getSpec().acceptConfig(TomlFormat.instance().createParser().parse(file, FileNotFoundAction.THROW_ERROR));
            modBus.post(event.apply(config));
        }
    }
}
