// Stand-in for Forge's ForgeConfigSpec, written for the achievement_trophies mod.
// A built list of typed values, each with its path, comment, default and check; loaded from a night-config TOML config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraftforge.fml.config.IConfigSpec;

public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    @Override
    public CommentedConfig defaultConfig() {
        CommentedConfig config = TomlFormat.newConfig(LinkedHashMap::new);
        for (ConfigValue<?> value : values) {
            config.set(value.path, value.defaultValue instanceof Enum<?> e ? e.name() : value.defaultValue);
            config.setComment(value.path, value.comment);
        }
        return config;
    }

    @Override
    public void acceptConfig(CommentedConfig config) {
        values.forEach(value -> value.load(config));
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<String> comments = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String line) {
            comments.add(line);
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return new IntValue(this, name, defaultValue, min, max);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return new BooleanValue(this, name, defaultValue);
        }

        public <V extends Enum<V>> EnumValue<V> defineEnum(String name, V defaultValue) {
            return new EnumValue<>(this, name, defaultValue);
        }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
                Predicate<Object> validator) {
            return new ConfigValue<>(this, name, defaultValue, raw -> raw instanceof List<?> list
                    && list.stream().allMatch(validator) ? List.copyOf((List<? extends T>) list) : null);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values);
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Function<Object, T> reader; // the file's raw value, or null when it is missing or invalid
        private volatile T value;

        ConfigValue(Builder builder, String name, T defaultValue, Function<Object, T> reader) {
            this.path = new ArrayList<>(builder.section);
            this.path.add(name);
            this.comment = String.join("\n", builder.comments);
            builder.comments.clear();
            builder.values.add(this);
            this.defaultValue = defaultValue;
            this.reader = reader;
        }

        @Override
        public T get() {
            T loaded = value;
            // Before acceptConfig runs, this gives the default, whereas Forge's ConfigValue throws
            // when read before its config is loaded.
            return loaded != null ? loaded : defaultValue;
        }

        void load(CommentedConfig config) {
            value = reader.apply(config.get(path));
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(Builder builder, String name, int defaultValue, int min, int max) {
            // An out-of-range or non-integer file value falls back to the default here, so 20 with
            // a max of 10 reads as the default; Forge's range clamps an out-of-range number to the
            // nearer bound.
            super(builder, name, defaultValue, raw -> (raw instanceof Integer || raw instanceof Long)
                    && ((Number) raw).longValue() >= min && ((Number) raw).longValue() <= max ? ((Number) raw).intValue() : null);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(Builder builder, String name, boolean defaultValue) {
            super(builder, name, defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
    }

    public static class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(Builder builder, String name, T defaultValue) {
            // Only an exact constant name matches, so "red" for RED reads as the default; Forge's
            // defineEnum by default ignores case.
            super(builder, name, defaultValue, raw -> Arrays.stream(defaultValue.getDeclaringClass().getEnumConstants())
                    .filter(constant -> constant.name().equals(raw)).findFirst().orElse(null));
        }
    }
}
