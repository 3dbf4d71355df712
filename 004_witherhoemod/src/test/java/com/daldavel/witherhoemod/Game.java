package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.fml.Session;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The host's part: the launcher starts the mod once per JVM, and each test gets a fresh session
 * with one player at (0, 64, 0) looking along +z, whose client is the local one.
 */
final class Game {
    static Session session;
    static ServerPlayer player;

    /** Writes config/whm-common.toml, or removes it when null, then starts the mod as FML does. */
    static List<Object> start(String toml) throws Exception {
        Path file = Path.of("config", "whm-common.toml");
        Files.deleteIfExists(file);
        if (toml != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, toml);
        }
        return Launcher.start();
    }

    static void join() {
        session = new Session();
        player = session.join(0, 64, 0, 0);
    }

    static Item item(String name) {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("whm", name));
    }

    static Zombie zombie(double x, double z) {
        return session.spawn(EntityType.ZOMBIE, x, 64, z);
    }

    /** Puts the hoe in the main hand on both sides and uses it, as the client and then the server do. */
    static ItemStack use(String hoe) {
        ItemStack stack = session.give(player, 0, item(hoe));
        session.use(player, InteractionHand.MAIN_HAND);
        return stack;
    }

    static void land(Entity skull) {
        for (int i = 0; i < 100 && !skull.isRemoved(); i++) session.tick(1);
    }

    static <T> T only(Class<T> type) {
        List<T> found = session.server.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
        assertEquals(1, found.size(), type.getSimpleName());
        return found.get(0);
    }
}
