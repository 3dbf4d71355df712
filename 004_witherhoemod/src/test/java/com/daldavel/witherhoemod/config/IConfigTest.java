/*
 * Registers the mod's COMMON spec with the mod loading context once, then loads the resulting
 * ModConfig from a fresh temporary directory in each test. Each test writes its own
 * whm-common.toml, or none, before calling load. It then checks the values that the static
 * IConfig.COMMON handles return, and reads the file back with the read helper to see what the load
 * saved. The handles are shared statics, so every load replaces the values the previous test left.
 */
package com.daldavel.witherhoemod.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The config file config/whm-common.toml, loaded the way the host loads the spec that the mod registers. */
class IConfigTest {
    private static ModConfig common;

    @BeforeAll
    static void register() {
        // What the mod's constructor does while FML constructs it.
        ModLoadingContext.get().setActiveModId("whm");
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, IConfig.COMMON_SPEC);
        // Index 0 is the spec just registered, which holds only while nothing else registers a
        // config earlier in this context.
        common = ModLoadingContext.get().getConfigs().get(0);
    }

    @Test
    void absentFileIsWrittenWithTheDefaultsInTheirSections(@TempDir Path dir) throws IOException {
        common.load(dir);

        Path file = dir.resolve("whm-common.toml");
        assertTrue(Files.readString(file).contains("#Speed at which the player files while yielding the hoe. (Default: 0.05d)"));
        CommentedFileConfig written = read(file);
        // Values are looked up by a dotted path: the section, then the mainconfig subsection, then
        // the key.
        assertEquals(0.05, (Double) written.get("Global Settings.mainconfig.hoe_flight_speed"));
        assertEquals(false, written.get("Normal Wither Hoe.mainconfig.norm_with_hoe_saturation"));
        assertEquals(150.0, (Double) written.get("Charged Wither Hoe.mainconfig.char_new_skulls_damage"));
        assertFalse(IConfig.COMMON.norm_with_hoe_saturation.get());
        assertEquals(1, IConfig.COMMON.norm_with_hoe_res_lvl.get());
    }

    @Test
    void valuesInTheFileAreWhatTheHandlesReturn(@TempDir Path dir) throws IOException {
        // Only some keys are present. char_new_skulls_damage is written as the integer 300 yet
        // still reads back as 300 through floatValue.
        Files.writeString(dir.resolve("whm-common.toml"), """
                ["Global Settings".mainconfig]
                hoe_lifesteal = false
                hoe_flight_speed = 0.1
                ["Normal Wither Hoe".mainconfig]
                norm_with_hoe_res_lvl = 3
                ["Charged Wither Hoe".mainconfig]
                char_new_skulls_damage = 300
                """);
        common.load(dir);

        assertFalse(IConfig.COMMON.hoe_lifesteal.get());
        assertEquals(0.1f, IConfig.COMMON.hoe_flight_speed.get().floatValue());
        assertEquals(3, IConfig.COMMON.norm_with_hoe_res_lvl.get());
        assertEquals(300f, IConfig.COMMON.char_new_skulls_damage.get().floatValue());
        // A key missing from the file reads, and is saved with, its default.
        assertTrue(IConfig.COMMON.norm_with_hoe_flight.get());
        assertEquals(true, read(dir.resolve("whm-common.toml")).get("Normal Wither Hoe.mainconfig.norm_with_hoe_flight"));
    }

    @Test
    void outOfRangeOrWronglyTypedValuesFallBackToTheirDefaults(@TempDir Path dir) throws IOException {
        // Each value breaks a rule: speed 0.5 and level 7 are out of range, knockback -1.0 is
        // below its minimum, and "no" is a string for a boolean key.
        Files.writeString(dir.resolve("whm-common.toml"), """
                ["Global Settings".mainconfig]
                hoe_flight_speed = 0.5
                ["Normal Wither Hoe".mainconfig]
                norm_with_hoe_res_lvl = 7
                norm_with_hoe_melee_kb = -1.0
                norm_with_hoe_flight = "no"
                """);
        common.load(dir);

        assertEquals(0.05, IConfig.COMMON.hoe_flight_speed.get());
        assertEquals(1, IConfig.COMMON.norm_with_hoe_res_lvl.get());
        assertEquals(2.5, IConfig.COMMON.norm_with_hoe_melee_kb.get());
        assertTrue(IConfig.COMMON.norm_with_hoe_flight.get());
        // The corrected file is saved.
        assertEquals(0.05, (Double) read(dir.resolve("whm-common.toml")).get("Global Settings.mainconfig.hoe_flight_speed"));
    }

    private static CommentedFileConfig read(Path file) {
        // This is a separate file config, read from disk, so the assertions see what the load
        // saved rather than what the spec holds in memory.
        CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance());
        config.load();
        return config;
    }
}
