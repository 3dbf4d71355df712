// Stand-in for FML's mod loading: constructs each @Mod class that a META-INF/mods.toml names, fires the registry events, loads the configs from config/, fires common setup.
package net.minecraftforge.fml;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class Launcher {
    /** Loads the mods in the class path's class folders and returns their objects. */
    public static List<Object> start() throws Exception {
        ClassLoader loader = Launcher.class.getClassLoader();
        List<Object> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            List<String> modIds = new ArrayList<>();
            try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                List<Config> entries = new TomlParser().parse(reader).get("mods");
                entries.forEach(entry -> modIds.add(entry.get("modId")));
            }
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(type);
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null && modIds.contains(mod.value())) {
                        ModLoadingContext.get().setActiveModId(mod.value());
                        mods.add(type.getConstructor().newInstance());
                    }
                }
            }
        }
        // All mods share this one mod bus here, unlike FML, which gives each mod its own bus. Only
        // the entity type and item registries get a RegisterEvent, whereas Forge fires one for
        // each registry.
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        for (ModConfig config : ModLoadingContext.get().getConfigs()) { config.load(Path.of("config")); }
        modBus.post(new FMLCommonSetupEvent());
        return mods;
    }
}
