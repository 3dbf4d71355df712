// Stand-in for AutoConfig's Toml4jConfigSerializer: reads config/<name>.toml with toml4j, writing the defaults when it is absent.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class Toml4jConfigSerializer<T extends ConfigData> {
    private final Class<T> configClass;
    private final Path file;

    public Toml4jConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        // The path is relative to the working directory in this stub, whereas AutoConfig resolves
        // it under Fabric Loader's config folder.
        this.file = Paths.get("config", definition.name() + ".toml");
    }

    public T deserialize() {
        try {
            if (Files.exists(file)) {
                return new Toml().read(file.toFile()).to(configClass);
            }
            T defaults = configClass.getDeclaredConstructor().newInstance();
            Files.createDirectories(file.getParent());
            new TomlWriter().write(defaults, file.toFile());
            return defaults;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
