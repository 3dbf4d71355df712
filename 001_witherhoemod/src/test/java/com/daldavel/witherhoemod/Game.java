package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1299;
import net.minecraft.class_1642;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

/**
 * The host's part, as the game does it: the loader starts the mod once per JVM, and each test gets a
 * fresh server world with one player at (0, 64, 0) looking along +z, joined by its client.
 */
final class Game {
	static final class_310 client = class_310.method_1551();
	static class_3218 world;
	static class_3222 player;

	/** Writes config/whm.toml, or removes it when null, then starts the mod. */
	static void start(String toml) throws IOException {
		Path file = Path.of("config", "whm.toml");
		Files.deleteIfExists(file);
		if (toml != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, toml);
		}
		Launcher.start();
	}

	static void join() {
		MinecraftServer server = new MinecraftServer();
		world = server.world;
		player = new class_3222(server, world);
		player.method_5808(0, 64, 0, 0, 0);
		world.method_8649(player);
		new class_634(client, new class_3244(server, player));
	}

	static class_1642 zombie(double x, double z) {
		class_1642 zombie = class_1299.field_6051.method_5883(world);
		zombie.method_5808(x, 64, z, 180, 0);
		world.method_8649(zombie);
		return zombie;
	}

	/** The same item in the main hand of the player and of its client copy, or nothing when null. */
	static void hold(class_1792 item) {
		player.method_31548().method_5447(0, item == null ? class_1799.field_8037 : new class_1799(item));
		client.field_1724.method_31548().method_5447(0, item == null ? class_1799.field_8037 : new class_1799(item));
	}

	/** The game calls item use on the client, then on the server. */
	static void use(class_1792 item) {
		hold(item);
		item.method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
		item.method_7836(world, player, class_1268.field_5808);
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
			client.field_1687.tick();
		}
	}

	static <T> T only(Class<T> type) {
		List<T> found = world.entities().stream().filter(type::isInstance).map(type::cast).toList();
		assertEquals(1, found.size(), type.getSimpleName());
		return found.get(0);
	}
}
