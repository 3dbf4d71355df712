// Stand-in for FML's ModConfig: one config file of a mod, <modid>-<type>.toml, read and corrected with night-config.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    public enum Type {
        COMMON
    }

    private final Type type;
    private final ForgeConfigSpec spec;
    private final String modId;

    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.modId = modId;
    }

    public String getFileName() {
        return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    /**
     * Reads the file, saves it back when a value was missing (all of them when the file is absent)
     * or corrected, and binds the spec to it.
     */
    public void load(Path configDir) {
        Path file = configDir.resolve(getFileName());
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance())
                .preserveInsertionOrder()
                .build();
        config.load();
        if (spec.correct(config) > 0) {
            config.save();
        }
        config.close();
        spec.setConfig(config);
    }
}
