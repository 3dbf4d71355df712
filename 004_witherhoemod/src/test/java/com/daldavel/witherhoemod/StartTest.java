/*
 * Boots the game with a config text that changes one stat, then checks that the mod's main class
 * was built and that its items, entity type, channel, config and listener took effect. Game.start
 * returns the constructed mods, and the registry entries looked up by id are compared with the
 * mod's own holders. The config file written to disk is read back as text. The damage helper sums
 * an item's main-hand attack modifiers, so the totals show the stats as applied after the config
 * loaded.
 */
package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daldavel.witherhoemod.init.ModEntities;
import com.daldavel.witherhoemod.init.ModItems;
import com.daldavel.witherhoemod.init.ModNetwork;
import com.daldavel.witherhoemod.items.WitherCoreItem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The launcher constructs Main, which registers everything and applies the loaded stats. */
class StartTest {
    @Test
    void mainRegistersItemsEntityConfigChannelAndListener() throws Exception {
        // Only norm_with_hoe_melee_damage is set, to 30.0, and the plain hoe's modifiers sum to
        // exactly 30 afterward.
        List<Object> mods = Game.start("""
                ["Normal Wither Hoe".mainconfig]
                norm_with_hoe_melee_damage = 30.0
                """);

        assertInstanceOf(Main.class, mods.get(0));
        assertSame(ModItems.WITHER_HOE.get(), Game.item("wither_hoe"));
        assertSame(ModItems.CHARGED_WITHER_HOE.get(), Game.item("charged_wither_hoe"));
        assertInstanceOf(WitherCoreItem.class, Game.item("wither_core"));
        assertSame(ModEntities.WITHER_SKULL_DANGEROUS.get(),
                ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("whm", "wither_skull_dangerous")));
        assertNotNull(ModNetwork.ModChannel);
        // The COMMON spec was loaded from the file, and the stats were applied after it.
        assertTrue(Files.readString(Path.of("config", "whm-common.toml")).contains("char_new_skulls_damage = 150.0"));
        assertEquals(30.0, damage(Game.item("wither_hoe")));
        assertEquals(249.0, damage(Game.item("charged_wither_hoe")));

        // The listener is on the Forge bus: a tagged player holding no hoe loses the tag.
        Game.join();
        // The tag is added through m_20049_ while no hoe is held, so its removal after one tick
        // can only come from the mod's listener.
        Game.player.m_20049_("HasWitherHoe");
        Game.session.tick(1);
        assertFalse(Game.player.m_19880_().contains("HasWitherHoe"));
    }

    private static double damage(Item hoe) {
        // Sums every modifier amount for the f_22281_ attribute in the main-hand slot; an empty
        // collection sums to 0.
        return hoe.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
