// Stand-in for Forge's ForgeConfigSpec: a night-config ConfigSpec with comments, whose handles read the loaded file.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.UnmodifiableConfig;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    static {
        // The file lists sections and values in the order the mod defines them.
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();
    private final Map<List<String>, String> comments = new LinkedHashMap<>();
    private UnmodifiableConfig config;

    private ForgeConfigSpec() {
    }

    /**
     * Puts every missing, wrongly typed or out-of-range value back to its default, sets the
     * comments, and returns how many values were corrected.
     */
    public int correct(CommentedConfig config) {
        int corrected = spec.correct(config);
        comments.forEach(config::setComment);
        return corrected;
    }

    /** From now on every handle of this spec reads the given (corrected) config. */
    public void setConfig(UnmodifiableConfig config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> currentPath = new ArrayList<>();
        private String comment;

        public Builder comment(String... comment) {
            this.comment = String.join("\n", comment);
            return this;
        }

        public Builder push(String path) {
            currentPath.add(path);
            takeComment(new ArrayList<>(currentPath));
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        /** The stand-in never reloads a world, so the mark changes nothing. */
        public Builder worldRestart() {
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return new BooleanValue(spec, define(path, defaultValue, o -> o instanceof Boolean), defaultValue);
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return new IntValue(spec, define(path, defaultValue, o -> o instanceof Integer i && i >= min && i <= max),
                    defaultValue);
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return new DoubleValue(spec, define(path, defaultValue,
                    o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max), defaultValue);
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            return Pair.of(consumer.apply(this), spec);
        }

        // A dotted path nests tables inside the pushed sections.
        private List<String> define(String path, Object defaultValue, Predicate<Object> validator) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.addAll(Arrays.asList(path.split("\\.")));
            spec.spec.define(fullPath, defaultValue, validator);
            takeComment(fullPath);
            return fullPath;
        }

        private void takeComment(List<String> path) {
            if (comment != null) {
                spec.comments.put(path, comment);
                comment = null;
            }
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final List<String> path;
        private final T defaultValue;

        ConfigValue(ForgeConfigSpec spec, List<String> path, T defaultValue) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
        }

        /** The loaded value, or the default before the file is loaded. */
        @SuppressWarnings("unchecked")
        public T get() {
            return (T) raw();
        }

        Object raw() {
            return spec.config == null ? defaultValue : spec.config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, List<String> path, Boolean defaultValue) {
            super(spec, path, defaultValue);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, List<String> path, Integer defaultValue) {
            super(spec, path, defaultValue);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, List<String> path, Double defaultValue) {
            super(spec, path, defaultValue);
        }

        // The file may hold a whole number (e.g. 300) where a double is defined.
        @Override
        public Double get() {
            return ((Number) raw()).doubleValue();
        }
    }
}
