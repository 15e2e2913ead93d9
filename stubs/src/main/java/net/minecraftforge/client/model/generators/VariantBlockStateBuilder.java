// Stand-in for Forge's VariantBlockStateBuilder, written for the achievement_trophies mod.
// Maps every possible state of a block to its models and writes {"variants": {"facing=north,...": {"model": ...}}}.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    private final Block block;
    private final Map<String, ConfiguredModel[]> variants = new LinkedHashMap<>();

    public VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : block.getStateDefinition().getPossibleStates()) {
            // A second forAllStates call here overwrites each state's models, whereas Forge's
            // builder rejects setting models for the same state twice.
            variants.put(variantKey(state), mapper.apply(state));
        }
        return this;
    }

    /** "facing=north,light_level=7": the state's properties in name order. */
    private static String variantKey(BlockState state) {
        return state.getValues().entrySet().stream()
                .sorted(Comparator.comparing(e -> e.getKey().getName()))
                .map(e -> e.getKey().getName() + "=" + valueName(e.getKey(), e.getValue()))
                .collect(Collectors.joining(","));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(Property property, Comparable value) {
        return property.getName(value);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, ConfiguredModel[]> variant : variants.entrySet()) {
            ConfiguredModel[] models = variant.getValue();
            if (models.length == 1) {
                json.add(variant.getKey(), models[0].toJson());
            } else {
                JsonArray array = new JsonArray();
                for (ConfiguredModel model : models) {
                    array.add(model.toJson());
                }
                json.add(variant.getKey(), array);
            }
        }
        JsonObject root = new JsonObject();
        root.add("variants", json);
        return root;
    }
}
