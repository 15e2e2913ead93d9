/*
 * Runs the data generator into a temporary folder and checks the JSON it writes against the source
 * resources. The first test reads every written block state and item model and compares them with
 * the expected variants and texture references. The second copies only three of the four base
 * block models into a scratch resource tree and expects the run to throw, naming the missing file,
 * before any block states are written.
 */
package com.cyverel.achievement_trophies.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cyverel.achievement_trophies.registry.ModItems;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraftforge.data.loading.DatagenModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Issue 8: the data run writes the block states and item models, and fails on a missing base model. */
class DataGenerationTest {
    /**
     * A relative path, so the tests expect the working directory to be the project root.
     */
    private static final Path RESOURCES = Path.of("src/main/resources");
    private static final String MOD_ASSETS = "assets/achievement_trophies/";

    private static JsonObject read(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static long count(Path folder) throws IOException {
        // Files.list keeps the directory open until the stream is closed, hence the
        // try-with-resources.
        try (Stream<Path> files = Files.list(folder)) {
            return files.count();
        }
    }

    @Test
    void dataRunWritesEveryStateVariantAndEveryItemModel(@TempDir Path out) throws IOException {
        DatagenModLoader.runData(out, RESOURCES);
        final Path assets = out.resolve(MOD_ASSETS);

        final Set<String> states = new HashSet<>();
        // Four facings times light levels 7 to 15 gives 36 variant keys per base, each pointing to
        // the same base model.
        for (String facing : List.of("north", "south", "west", "east")) {
            for (int light = 7; light <= 15; light++) {
                states.add("facing=" + facing + ",light_level=" + light);
            }
        }
        assertEquals(4, count(assets.resolve("blockstates")));
        for (String base : List.of("nether", "end", "adventure", "husbandry")) {
            final JsonObject variants = read(assets.resolve("blockstates/" + base + "_trophy_base.json")).getAsJsonObject("variants");
            assertEquals(states, variants.keySet(), base);
            for (String state : states) {
                assertEquals("achievement_trophies:block/" + base + "_trophy_base",
                        variants.getAsJsonObject(state).get("model").getAsString(), base + " " + state);
            }
        }

        // One generated model per registered item; the texture check below reads the source
        // resources, not the output.
        assertEquals(22, count(assets.resolve("models/item")));
        for (var item : ModItems.ITEMS.getEntries()) {
            final String id = item.getId().getPath();
            final JsonObject model = read(assets.resolve("models/item/" + id + ".json"));
            assertEquals("minecraft:item/generated", model.get("parent").getAsString());
            assertEquals("achievement_trophies:item/" + id, model.getAsJsonObject("textures").get("layer0").getAsString());
            assertTrue(Files.exists(RESOURCES.resolve(MOD_ASSETS + "textures/item/" + id + ".png")), id);
        }
    }

    @Test
    void dataRunFailsNamingTheMissingBaseModel(@TempDir Path tmp) throws IOException {
        final Path models = Files.createDirectories(tmp.resolve("resources/" + MOD_ASSETS + "models/block"));
        // The end base model is left out on purpose, so the run must fail on it.
        for (String base : List.of("nether", "adventure", "husbandry")) {
            Files.copy(RESOURCES.resolve(MOD_ASSETS + "models/block/" + base + "_trophy_base.json"),
                    models.resolve(base + "_trophy_base.json"));
        }

        final Exception failure = assertThrows(IllegalStateException.class,
                () -> DatagenModLoader.runData(tmp.resolve("out"), tmp.resolve("resources")));
        assertTrue(failure.getMessage().contains("models/block/end_trophy_base.json"), failure.getMessage());
        // The failure happens before any block state file is written.
        assertFalse(Files.exists(tmp.resolve("out/" + MOD_ASSETS + "blockstates")));
    }
}
