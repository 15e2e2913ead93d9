// Stand-in for the part of Forge's mod loading that the host does, written for the achievement_trophies mod.
// Finds the mod by its META-INF/mods.toml, constructs its @Mod class, registers its @EventBusSubscriber classes for
// the dist it runs as, fires the registry events in Forge's order and, on the client, the renderer events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class StandInModLoader {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    private static IEventBus modEventBus;
    private static final List<Class<?>> modClasses = new ArrayList<>();
    private static final Set<Class<?>> registeredSubscribers = new HashSet<>();
    private static EntityRenderersEvent.RegisterLayerDefinitions layerDefinitions;
    private static EntityRenderersEvent.RegisterRenderers renderers;

    private StandInModLoader() {
    }

    /** Loads the mod once per JVM; a later call as CLIENT adds the client side once. */
    public static synchronized void load(Dist dist) {
        if (modEventBus == null) {
            modEventBus = new EventBus();
            final String modId = findModClasses();
            FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
            ModLoadingContext.get().setActiveModId(modId);
            for (final Class<?> type : modClasses) {
                final Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) {
                    construct(type);
                }
            }
            registerSubscribers(dist);
            for (final IForgeRegistry<?> registry : ForgeRegistries.ALL) {
                // RegisterEvent goes out only for the four registries in ForgeRegistries.ALL,
                // while Forge posts one for each registry it has.
                modEventBus.post(new RegisterEvent(registry));
            }
        }
        if (dist == Dist.CLIENT && layerDefinitions == null) {
            registerSubscribers(Dist.CLIENT);
            layerDefinitions = new EntityRenderersEvent.RegisterLayerDefinitions();
            modEventBus.post(layerDefinitions);
            renderers = new EntityRenderersEvent.RegisterRenderers();
            modEventBus.post(renderers);
        }
    }

    public static IEventBus modEventBus() {
        return modEventBus;
    }

    public static EntityRenderersEvent.RegisterLayerDefinitions layerDefinitions() {
        return layerDefinitions;
    }

    public static EntityRenderersEvent.RegisterRenderers renderers() {
        return renderers;
    }

    /** Loads every registered SERVER config from the folder, as a server does when its world starts. */
    public static void loadServerConfigs(Path folder) {
        ConfigTracker.loadServerConfigs(folder, modEventBus);
    }

    /** Reads the loaded config files again, as Forge does when one changes on disk. */
    public static void reloadServerConfigs() {
        ConfigTracker.reloadServerConfigs(modEventBus);
    }

    private static void construct(Class<?> type) {
        try {
            type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct mod " + type.getName(), e);
        }
    }

    private static void registerSubscribers(Dist dist) {
        for (final Class<?> type : modClasses) {
            final Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid attribute is not checked here, while Forge registers a subscriber only for
            // the mod whose id it names, and that id defaults to the mod that owns the class.
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist) || !registeredSubscribers.add(type)) {
                continue;
            }
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modEventBus : MinecraftForge.EVENT_BUS).register(type);
        }
    }

    /** Reads the mod id from the first mods.toml on the class path and lists the classes beside it. */
    private static String findModClasses() {
        final ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // Only the first mods.toml found is read, and only the first modId in it, while Forge
        // loads every mod file and every mod each one lists.
        final URL modsToml = loader.getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the class path");
        }
        try {
            final String toml;
            try (InputStream in = modsToml.openStream()) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            final Matcher matcher = MOD_ID.matcher(toml);
            if (!matcher.find()) {
                throw new IllegalStateException("mods.toml names no modId");
            }
            for (final String className : listClasses(modsToml)) {
                modClasses.add(Class.forName(className, false, loader));
            }
            return matcher.group(1);
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Failed to read the mod from " + modsToml, e);
        }
    }

    private static List<String> listClasses(URL modsToml) throws IOException, URISyntaxException {
        final List<String> names = new ArrayList<>();
        if ("jar".equals(modsToml.getProtocol())) {
            try (var jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
                jar.stream().map(entry -> entry.getName()).filter(StandInModLoader::isClass).forEach(name -> names.add(toClassName(name)));
            }
            return names;
        }
        final Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            files.map(path -> root.relativize(path).toString().replace('\\', '/'))
                    .filter(StandInModLoader::isClass)
                    .forEach(name -> names.add(toClassName(name)));
        }
        return names;
    }

    private static boolean isClass(String name) {
        return name.endsWith(".class") && !name.endsWith("module-info.class") && !name.endsWith("package-info.class");
    }

    private static String toClassName(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
