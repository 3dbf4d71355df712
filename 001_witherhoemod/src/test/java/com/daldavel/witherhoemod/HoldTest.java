/*
 * Checks what holding the two wither hoes does: melee hits, the effects and tag set on each tick,
 * mining speed and wear, and flight. The config is written once with a normal-hoe resistance level
 * of 3 before the mod starts. Each test joins a fresh world, but Main.config is static and
 * survives between tests, so the flight setting is switched back on before every test.
 */
package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.*;

import com.daldavel.witherhoemod.registry.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1642;
import net.minecraft.class_1656;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3481;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HoldTest {
	@BeforeAll
	static void start() throws Exception {
		// The 3 written here is the amplifier the held-effect test expects from the normal hoe.
		Game.start("norm_with_hoe_res_lvl = 3\n");
	}

	@BeforeEach
	void join() {
		Game.join();
		// flightSettingOffNeitherGrantsNorTakesFlight turns this off, and the change would
		// otherwise carry into later tests.
		Main.config.norm_with_hoe_flight = true;
	}

	@Test
	void meleeHitWithersKnocksBackAndWearsNormalHoe() {
		// The normal hoe carries one modifier worth 24.0 for the first slot checked, and nothing
		// for the second.
		assertEquals(24.0, ModItems.WITHER_HOE.method_7844(class_1304.field_6173).get(class_5134.field_23721).iterator().next().method_6186());
		assertTrue(ModItems.WITHER_HOE.method_7844(class_1304.field_6171).isEmpty());
		// At z = 2 the zombie stands just ahead of the player, who faces +z, so the knockback
		// shows up on the z axis.
		class_1642 target = Game.zombie(0, 2);
		Game.hold(ModItems.WITHER_HOE);
		Game.player.attack(target);
		// One hit ends the target and leaves a level-9 effect, a push of 2.5 along z, 0.5 upward,
		// and one point of wear on the normal hoe.
		assertFalse(target.method_5805());
		assertEquals(9, target.method_6112(class_1294.field_5920).method_5578());
		assertEquals(2.5, target.method_18798().field_1350, 1e-9);
		assertEquals(0.5, target.method_18798().field_1351);
		class_1799 hoe = Game.player.method_31548().method_7391();
		assertEquals(1, hoe.method_7919());

		// The charged hoe reads its own amplifier setting, so 4 here replaces the 9 of the normal
		// hoe. Its stack still shows zero wear after the hit.
		Main.config.char_with_hoe_with_effect_attk = 4;
		class_1642 other = Game.zombie(0, 2);
		Game.hold(ModItems.CHARGED_WITHER_HOE);
		Game.player.attack(other);
		assertEquals(4, other.method_6112(class_1294.field_5920).method_5578());
		assertEquals(2.5, other.method_18798().field_1350, 1e-9);
		assertEquals(0, Game.player.method_31548().method_7391().method_7919());

		// The same worn normal-hoe stack goes back into slot 0, is pushed close to its limit, and
		// is emptied by the next hit. The world then records status 47 under the player's id.
		Game.player.method_31548().method_5447(0, hoe);
		hoe.method_7974(1999);
		Game.player.attack(Game.zombie(0, 2));
		assertTrue(hoe.method_7960());
		assertTrue(Game.world.statuses.contains(Game.player.method_5628() + ":47"));
	}

	@Test
	void holdingHoeTagsPlayerGivesEffectsAndClearsWither() {
		// A wither effect is applied first so the test can see the held hoe clear it.
		Game.player.method_6092(new class_1293(class_1294.field_5920, 100, 1));
		Game.hold(ModItems.WITHER_HOE);
		// One tick is enough for the tag, the amplifier-3 effect, and the removal of both checked
		// effects.
		Game.tick(1);
		assertTrue(Game.player.method_5752().contains("HasWitherHoe"));
		assertEquals(3, Game.player.method_6112(class_1294.field_5907).method_5578());
		assertFalse(Game.player.method_6059(class_1294.field_5922));
		assertFalse(Game.player.method_6059(class_1294.field_5920));

		// Switching to the charged hoe raises the amplifier to 4 and adds the effect that the
		// normal hoe keeps off.
		Game.hold(ModItems.CHARGED_WITHER_HOE);
		Game.tick(1);
		assertEquals(4, Game.player.method_6112(class_1294.field_5907).method_5578());
		assertTrue(Game.player.method_6059(class_1294.field_5922));

		// With the hand empty, the next tick leaves the player with no effects at all.
		Game.hold(null);
		Game.tick(1);
		assertTrue(Game.player.method_6026().isEmpty());
	}

	@Test
	void miningSpeedByTagAndWearOnlyOnHardBlocks() {
		// The first state has hardness 0 and the tag that the hoes mine at speed 10. The second
		// has hardness 1.5, is untagged, and is mined at the base speed of 1 by either hoe.
		class_2680 crop = new class_2680(0, class_3481.field_33714), stone = new class_2680(1.5F);
		class_1799 stack = new class_1799(ModItems.WITHER_HOE);
		assertEquals(10, ModItems.WITHER_HOE.method_7865(stack, crop));
		assertEquals(1, ModItems.WITHER_HOE.method_7865(stack, stone));
		assertEquals(10, ModItems.CHARGED_WITHER_HOE.method_7865(stack, crop));
		class_2338 pos = new class_2338(0, 63, 1);
		// Mining the zero-hardness crop adds no wear. Stone adds one point on the server, and the
		// same call from the client world adds none, so the total stays 1.
		ModItems.WITHER_HOE.method_7879(stack, Game.world, crop, pos, Game.player);
		assertEquals(0, stack.method_7919());
		ModItems.WITHER_HOE.method_7879(stack, Game.world, stone, pos, Game.player);
		ModItems.WITHER_HOE.method_7879(stack, Game.client.field_1687, stone, pos, Game.client.field_1724);
		assertEquals(1, stack.method_7919());
	}

	@Test
	void heldHoeGrantsFlightAndPuttingItAwayTakesItBack() {
		// Two ticks after the hoe is taken in hand, the first ability flag is set, the speed is
		// 0.0175, and at least one ability update has reached the player.
		class_1656 abilities = Game.player.method_31549();
		Game.hold(ModItems.WITHER_HOE);
		Game.tick(2);
		assertTrue(abilities.field_7478);
		assertEquals(0.0175F, abilities.method_7252());
		assertTrue(Game.player.abilityUpdates > 0);
		// The second flag is raised by hand so the test can check that putting the hoe away clears
		// it too.
		abilities.field_7479 = true;

		Game.hold(null);
		Game.tick(1);
		assertFalse(abilities.field_7478 || abilities.field_7479);
		assertEquals(0.05F, abilities.method_7252());
		assertFalse(Game.player.method_5752().contains("HasWitherHoe"));
	}

	@Test
	void flightSettingOffNeitherGrantsNorTakesFlight() {
		// With the setting off, the hoe never sets the flag. A flag set by hand also survives
		// putting the hoe away, and the tag stays on the player.
		Main.config.norm_with_hoe_flight = false;
		class_1656 abilities = Game.player.method_31549();
		Game.hold(ModItems.WITHER_HOE);
		Game.tick(2);
		assertFalse(abilities.field_7478);

		abilities.field_7478 = true;
		Game.hold(null);
		Game.tick(1);
		assertTrue(abilities.field_7478);
		assertTrue(Game.player.method_5752().contains("HasWitherHoe"));
	}
}
