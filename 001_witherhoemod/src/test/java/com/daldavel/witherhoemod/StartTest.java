/*
 * Checks what starting the mod with no config file sets up on both sides. The first test finds the
 * default config file written with resistance level 1. It then finds the charged hoe, the tab and
 * the skull entity under whm ids, with the tab listing three items in order under the normal hoe's
 * icon. It also shows that a target packet reaches the server receiver. The second test shows that
 * the skull renderer is registered and that a skull spawned on the server reaches the client
 * world.
 */
package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.*;

import com.daldavel.witherhoemod.client.renderer.HomingWitherSkullEntityRenderer;
import com.daldavel.witherhoemod.entity.HomingWitherSkullEntity;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;
import com.daldavel.witherhoemod.registry.ModEntities;
import com.daldavel.witherhoemod.registry.ModItems;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class StartTest {
	@BeforeAll
	static void start() throws Exception {
		Game.start(null);
	}

	@BeforeEach
	void join() {
		Game.join();
	}

	@Test
	void startWritesDefaultConfigAndRegistersItemsTabSkullAndReceiver() throws Exception {
		assertTrue(Files.readString(Path.of("config", "whm.toml")).contains("norm_with_hoe_res_lvl = 1"));
		assertEquals(1, Main.config.norm_with_hoe_res_lvl);
		assertSame(ModItems.CHARGED_WITHER_HOE, class_7923.field_41178.method_10223(new class_2960("whm", "charged_wither_hoe")));
		class_1761 tab = class_7923.field_44687.method_10223(new class_2960("whm", "tab"));
		assertEquals(List.of(ModItems.WITHER_HOE, ModItems.CHARGED_WITHER_HOE, ModItems.WITHER_CORE), tab.stacks().stream().map(class_1799::method_7909).toList());
		assertSame(ModItems.WITHER_HOE, tab.icon().method_7909());
		assertSame(ModEntities.HOMING_WITHER_SKULL_ENTITY, class_7923.field_41177.method_10223(new class_2960("whm", "homing_wither_skull")));

		Game.hold(ModItems.WITHER_HOE);
		// Sending a packet with no target and no charge while the normal hoe is held must yield
		// exactly one skull, which is only possible if the receiver was registered at start.
		WSHomingTargetPacket.sendPacket(Game.player.method_5628(), 0, false);
		Game.only(HomingWitherSkullEntity.class);
	}

	@Test
	void clientStartRegistersRendererAndSpawnReceiver() {
		assertInstanceOf(HomingWitherSkullEntityRenderer.class, EntityRendererRegistry.create(ModEntities.HOMING_WITHER_SKULL_ENTITY));
		// A skull added to the server world shows up in the client world under the same id, which
		// shows the spawn receiver is in place.
		HomingWitherSkullEntity skull = new HomingWitherSkullEntity(Game.world);
		Game.world.method_8649(skull);
		assertInstanceOf(HomingWitherSkullEntity.class, Game.client.field_1687.method_8469(skull.method_5628()));
	}
}
