/*
 * Covers the homing skull from launch to impact. It checks that both hoes launch, that the server
 * checks the target packet, and the steering, blast and wither rules. It also checks that the
 * skull is recreated on the client and how it is drawn. The mod starts with no config file, so
 * defaults apply, and each test joins a fresh world with both new-skull settings and terrain
 * damage switched on. land ticks both sides until the skull is removed.
 */
package com.daldavel.witherhoemod;

import static org.junit.jupiter.api.Assertions.*;

import com.daldavel.witherhoemod.client.renderer.HomingWitherSkullEntityRenderer;
import com.daldavel.witherhoemod.entity.HomingWitherSkullEntity;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;
import com.daldavel.witherhoemod.registry.ModEntities;
import com.daldavel.witherhoemod.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1668;
import net.minecraft.class_1687;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SkullTest {
	@BeforeAll
	static void start() throws Exception {
		Game.start(null);
	}

	@BeforeEach
	void join() {
		Game.join();
		// Because Main.config persists across tests, these flags are set again on each join, since
		// tests turn them off.
		Main.config.norm_with_hoe_new_skulls = true;
		Main.config.char_with_hoe_new_skulls = true;
		Main.config.new_skulls_damage_terrain = true;
	}

	/**
	 * Stops as soon as the skull is removed and allows up to 40 ticks. If it is still there after
	 * that, the assertion fails instead of the test hanging.
	 */
	private static void land(class_1297 skull) {
		for (int i = 0; i < 40 && !skull.method_31481(); i++) Game.tick(1);
		assertTrue(skull.method_31481());
	}

	@Test
	void witherHoeLaunchesHomingSkullAtTargetAndWears() {
		// The zombie sits 10 blocks straight ahead of the player. Using the hoe runs the client
		// side first, so its ray can pick the target, and then the server side spawns one skull.
		// That skull must carry the zombie's id, the player as owner, no charge, one sound, and
		// one point of wear.
		class_1642 target = Game.zombie(0, 10);
		Game.use(ModItems.WITHER_HOE);
		HomingWitherSkullEntity skull = Game.only(HomingWitherSkullEntity.class);
		assertEquals(target.method_5628(), skull.getHomingTarget());
		assertSame(Game.player, skull.method_24921());
		assertFalse(skull.isCharged());
		assertEquals(List.of(class_3417.field_14588), Game.world.sounds);
		assertEquals(1, Game.player.method_5998(class_1268.field_5808).method_7919());
	}

	@Test
	void serverChecksSenderAndHeldHoeAndMissedRaySendsNoTarget() {
		Game.hold(ModItems.WITHER_HOE);
		int id = Game.player.method_5628();
		// A packet naming another entity id launches nothing. So does a packet with the flag true
		// while only the normal hoe is held, because the server checks the held hoe against the
		// flag.
		WSHomingTargetPacket.sendPacket(id + 1, 0, false);
		WSHomingTargetPacket.sendPacket(id, 0, true);
		assertTrue(Game.world.entities().stream().noneMatch(e -> e instanceof class_1668));

		// With a charged hoe in slot 40, the same flagged packet is accepted and its skull is
		// charged.
		Game.player.method_31548().method_5447(40, new class_1799(ModItems.CHARGED_WITHER_HOE));
		WSHomingTargetPacket.sendPacket(id, 0, true);
		assertTrue(Game.only(HomingWitherSkullEntity.class).isCharged());

		// A fresh world holds no zombie, so the client's ray misses and the skull is sent with
		// target 0.
		Game.join();
		Game.use(ModItems.WITHER_HOE);
		assertEquals(0, Game.only(HomingWitherSkullEntity.class).getHomingTarget());
	}

	@Test
	void rayReachesTargets150BlocksAheadWhereverThePlayerStands() {
		// The server player and its client copy are both moved because the client casts the ray.
		// With the player at z = -150, the zombie at z = -50 is 100 blocks ahead, inside the
		// 150-block reach.
		Game.player.method_5808(0, 64, -150, 0, 0);
		Game.client.field_1724.method_5808(0, 64, -150, 0, 0);
		class_1642 target = Game.zombie(0, -50);
		Game.use(ModItems.WITHER_HOE);
		assertEquals(target.method_5628(), Game.only(HomingWitherSkullEntity.class).getHomingTarget());
	}

	@Test
	void chargedHoeLaunchesChargedSkullWithoutWear() {
		// The charged hoe launches a charged skull at the same target and takes no wear.
		class_1642 target = Game.zombie(0, 10);
		Game.use(ModItems.CHARGED_WITHER_HOE);
		HomingWitherSkullEntity skull = Game.only(HomingWitherSkullEntity.class);
		assertTrue(skull.isCharged());
		assertEquals(target.method_5628(), skull.getHomingTarget());
		assertEquals(0, Game.player.method_5998(class_1268.field_5808).method_7919());
	}

	@Test
	void eachHoeReadsItsOwnNewSkullsSetting() {
		// With the normal hoe's setting off, it fires an ordinary class_1687 skull whose
		// method_7503 is false. The charged hoe with its own setting off fires one whose
		// method_7503 is true, and no homing skull appears. Each hoe therefore ignores the other's
		// setting.
		Main.config.norm_with_hoe_new_skulls = false;
		Game.use(ModItems.WITHER_HOE);
		assertFalse(Game.only(class_1687.class).method_7503());

		Game.join();
		Main.config.norm_with_hoe_new_skulls = true;
		Main.config.char_with_hoe_new_skulls = false;
		Game.use(ModItems.CHARGED_WITHER_HOE);
		assertTrue(Game.only(class_1687.class).method_7503());
		assertTrue(Game.world.entities().stream().noneMatch(e -> e instanceof HomingWitherSkullEntity));
	}

	@Test
	void skullSteersTowardItsTargetAndFliesStraightWithoutOne() {
		class_1642 target = Game.zombie(0, 10);
		Game.use(ModItems.WITHER_HOE);
		HomingWitherSkullEntity skull = Game.only(HomingWitherSkullEntity.class);
		// The zombie is moved 4 blocks along +x after launch. After one tick, the skull's x
		// velocity and field_7601 are both positive, so it is turning toward the new spot.
		target.method_5808(4, 64, 10, 180, 0);
		Game.tick(1);
		assertTrue(skull.method_18798().field_1352 > 0 && skull.field_7601 > 0);
		land(skull);
		// A skull that has steered still hits, leaving the target at 5 health.
		assertEquals(5, target.method_6032());

		Game.join();
		Game.use(ModItems.WITHER_HOE);
		HomingWitherSkullEntity straight = Game.only(HomingWitherSkullEntity.class);
		// Without a target, five ticks leave x at 0 and the x velocity at 0, so the skull keeps
		// its launch heading.
		Game.tick(5);
		assertEquals(0, straight.method_23317(), 1e-9);
		assertEquals(0, straight.method_18798().field_1352, 1e-9);
	}

	@Test
	void impactHurtsWithersExplodesAndRemovesSkull() {
		class_1642 target = Game.zombie(0, 10);
		Game.use(ModItems.WITHER_HOE);
		HomingWitherSkullEntity skull = Game.only(HomingWitherSkullEntity.class);
		land(skull);
		assertEquals(5, target.method_6032());
		class_1293 wither = target.method_6112(class_1294.field_5920);
		// An uncharged hit applies wither at amplifier 9 for about 200 ticks and a blast of power
		// 1.25 of the type used when terrain damage is on. The skull is also gone from the client
		// world.
		assertEquals(9, wither.method_5578());
		assertEquals(200, wither.method_5584(), 1);
		class_1927 blast = Game.world.explosions.get(0);
		assertEquals(1.25F, blast.power());
		assertEquals(class_1937.class_7867.field_40889, blast.type());
		assertNull(Game.client.field_1687.method_8469(skull.method_5628()));
	}

	@Test
	void terrainSettingAndDifficultyDecideBlastAndWither() {
		// With terrain damage off, the blast type changes. Under the first difficulty tried, the
		// wither lasts about 800 ticks, not 200.
		Main.config.new_skulls_damage_terrain = false;
		Game.world.difficulty = class_1267.field_5807;
		class_1642 target = Game.zombie(0, 10);
		Game.use(ModItems.WITHER_HOE);
		land(Game.only(HomingWitherSkullEntity.class));
		assertEquals(class_1937.class_7867.field_40888, Game.world.explosions.get(0).type());
		assertEquals(800, target.method_6112(class_1294.field_5920).method_5584(), 1);

		Game.join();
		// Under the difficulty the test names easy, the hit still leaves health 5 but applies no
		// wither.
		Game.world.difficulty = class_1267.field_5805;
		class_1642 easy = Game.zombie(0, 10);
		Game.use(ModItems.WITHER_HOE);
		land(Game.only(HomingWitherSkullEntity.class));
		assertEquals(5, easy.method_6032());
		assertFalse(easy.method_6059(class_1294.field_5920));
	}

	@Test
	void chargedBlastSparesOwnerWhoHealsOnKillAndOwnerlessSkullDealsFive() {
		// The player starts at 10 health. The target is 3 blocks ahead and a bystander is 2 blocks
		// off to the side. The charged blast of power 2.5 ends both, spares its owner, and leaves
		// the player at 15.
		Game.player.method_6033(10);
		class_1642 target = Game.zombie(0, 3), bystander = Game.zombie(2, 4);
		Game.use(ModItems.CHARGED_WITHER_HOE);
		land(Game.only(HomingWitherSkullEntity.class));
		assertEquals(2.5F, Game.world.explosions.get(0).power());
		assertFalse(target.method_5805());
		assertFalse(bystander.method_5805());
		assertEquals(15, Game.player.method_6032());

		Game.join();
		class_1642 hit = Game.zombie(0, 3);
		// A skull built without an owner is placed at z = 1 and sent along +z into the zombie at z
		// = 3. The zombie is left at 15 health.
		HomingWitherSkullEntity ownerless = new HomingWitherSkullEntity(Game.world);
		ownerless.method_5808(0, 64.5, 1, 0, 0);
		ownerless.method_18800(0, 0, 1);
		Game.world.method_8649(ownerless);
		land(ownerless);
		assertEquals(15, hit.method_6032());
	}

	@Test
	void blastResistanceRuleAndSkullTakesNoDamage() {
		HomingWitherSkullEntity skull = new HomingWitherSkullEntity(Game.world);
		// Stone has hardness 1.5 and no tag. The second state has hardness -1 and the
		// WITHER_IMMUNE tag.
		class_2680 stone = new class_2680(1.5F), bedrock = new class_2680(-1, class_3481.WITHER_IMMUNE);
		// For plain stone, the skull returns 0.8 when the given resistance is 6, and passes 0.5
		// through when the given value is already that low.
		assertEquals(0.8F, skull.method_5774(null, Game.world, null, stone, null, 6));
		assertEquals(0.5F, skull.method_5774(null, Game.world, null, stone, null, 0.5F));
		// An uncharged skull leaves the immune block's resistance of 6 unchanged. A charged one
		// returns 0, so its blast can break it.
		assertEquals(6, skull.method_5774(null, Game.world, null, bedrock, null, 6));
		skull.setCharged(true);
		assertEquals(0, skull.method_5774(null, Game.world, null, bedrock, null, 6));
		// The skull refuses this damage source, so a hit on it returns false.
		assertFalse(skull.method_5643(Game.world.method_48963().method_48831(), 10));
	}

	@Test
	void spawnPacketRecreatesSkullOnClient() {
		// A yaw of 30 and a pitch of -10 give the launch a nontrivial rotation and velocity, so
		// the copy is compared on every axis.
		Game.player.method_5808(0, 64, 0, 30, -10);
		Game.client.field_1724.method_5808(0, 64, 0, 30, -10);
		Game.use(ModItems.WITHER_HOE);
		HomingWitherSkullEntity skull = Game.only(HomingWitherSkullEntity.class);
		HomingWitherSkullEntity copy = (HomingWitherSkullEntity) Game.client.field_1687.method_8469(skull.method_5628());
		// The client copy is a separate object. It matches the server skull's UUID and exact
		// position, its rotation is within 1.5 degrees, and its three field values are within
		// 1e-3.
		assertNotSame(skull, copy);
		assertEquals(skull.method_5667(), copy.method_5667());
		assertEquals(skull.method_19538().toString(), copy.method_19538().toString());
		assertEquals(skull.method_36454(), copy.method_36454(), 1.5);
		assertEquals(skull.method_36455(), copy.method_36455(), 1.5);
		assertEquals(skull.field_7601, copy.field_7601, 1e-3);
		assertEquals(skull.field_7600, copy.field_7600, 1e-3);
		assertEquals(skull.field_7599, copy.field_7599, 1e-3);
	}

	@Test
	void rendererDrawsTexturedTintedFullyLitSkull() {
		// A zombie ahead gives the charged skull a target, and the renderer is given the
		// client-side copy.
		Game.zombie(0, 10);
		Game.use(ModItems.CHARGED_WITHER_HOE);
		HomingWitherSkullEntity seeking = (HomingWitherSkullEntity) Game.client.field_1687.method_8469(Game.only(HomingWitherSkullEntity.class).method_5628());
		class_4588 drawn = render(seeking);
		// A charged skull uses the invulnerable wither texture and a (1, 0.6, 0.6, 1) tint. It is
		// scaled by (-1, -1, 1) and lit at 15 << 4 = 240.
		assertEquals("textures/entity/wither/wither_invulnerable.png", drawn.layer.texture().path());
		assertArrayEquals(new float[] {1, 0.6F, 0.6F, 1}, drawn.color);
		assertArrayEquals(new float[] {-1, -1, 1}, drawn.scale);
		assertEquals(15 << 4, drawn.light);

		// A fresh skull with no charge uses the plain wither texture and a white tint.
		drawn = render(new HomingWitherSkullEntity(Game.client.field_1687));
		assertEquals("textures/entity/wither/wither.png", drawn.layer.texture().path());
		assertArrayEquals(new float[] {1, 1, 1, 1}, drawn.color);
	}

	/**
	 * Builds the renderer through the registry and renders one frame. Each layer requested gets a
	 * new recorded buffer, but the first one is always returned, so everything is drawn into it.
	 * Matrix depth 1 afterwards shows that every push was popped.
	 */
	private static class_4588 render(HomingWitherSkullEntity skull) {
		HomingWitherSkullEntityRenderer renderer = (HomingWitherSkullEntityRenderer) EntityRendererRegistry.create(ModEntities.HOMING_WITHER_SKULL_ENTITY);
		List<class_4588> buffers = new ArrayList<>();
		class_4587 matrices = new class_4587();
		renderer.method_3936(skull, 0, 0, matrices, layer -> {
			buffers.add(new class_4588(layer));
			return buffers.get(0);
		}, renderer.light(skull));
		assertEquals(1, matrices.depth());
		return buffers.get(0);
	}
}
