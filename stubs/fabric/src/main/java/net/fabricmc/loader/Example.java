// Stand-in host session: starts the mod through the loader, plays one short session and prints what the mod's code did.
package net.fabricmc.loader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Example {
	private static final MinecraftServer SERVER = new MinecraftServer();
	private static final class_3218 WORLD = SERVER.world;
	private static final class_310 CLIENT = class_310.method_1551();
	private static class_3222 player;

	public static void main(String[] args) {
		Launcher.start();
		class_1792 hoe = item("wither_hoe"), charged = item("charged_wither_hoe");
		class_1761 tab = class_7923.field_44687.method_10223(new class_2960("whm", "tab"));
		System.out.println("Started: tab \"" + tab.name().string() + "\" lists " + tab.stacks().stream().map(s -> class_7923.field_41178.method_10221(s.method_7909())).toList()
				+ "; entity type whm:homing_wither_skull " + (class_7923.field_41177.method_10223(new class_2960("whm", "homing_wither_skull")) != null ? "registered" : "missing"));

		player = new class_3222(SERVER, WORLD);
		player.method_5808(0, 64, 0, 0, 0);
		player.method_6033(10);
		WORLD.method_8649(player);
		new class_634(CLIENT, new class_3244(SERVER, player));
		class_1642 target = class_1299.field_6051.method_5883(WORLD);
		target.method_5808(0, 64, 12, 180, 0);
		WORLD.method_8649(target);
		System.out.println("Player #" + player.method_5628() + " at (0, 64, 0) looks at zombie #" + target.method_5628() + " at (0, 64, 12); player health 10");

		use(hoe, target);
		use(charged, target);

		class_1642 other = class_1299.field_6051.method_5883(WORLD);
		other.method_5808(0, 64, 2, 180, 0);
		WORLD.method_8649(other);
		hold(hoe);
		player.attack(other);
		System.out.println("Melee hit with the Wither Hoe: zombie #" + other.method_5628() + " health " + other.method_6032() + ", effects " + other.method_6026()
				+ ", knocked back " + other.method_18798() + "; hoe damage " + stack().method_7919());

		tick(3);
		System.out.println("Held for 3 ticks: tags " + player.method_5752() + ", effects " + player.method_6026() + ", " + abilities());
		hold(null);
		tick(2);
		System.out.println("Hoe put away, 2 ticks: tags " + player.method_5752() + ", effects " + player.method_6026() + ", " + abilities());
	}

	private static void use(class_1792 item, class_1642 target) {
		hold(item);
		int damage = stack().method_7919();
		float health = target.method_6032();
		List<class_1297> before = new ArrayList<>(WORLD.entities());
		// In the game the client uses the item first, and the server runs the use later, when the
		// client's packet arrives. This stub makes both calls directly, one after the other,
		// client then server, with no packet between them.
		item.method_7836(CLIENT.field_1687, CLIENT.field_1724, class_1268.field_5808);
		item.method_7836(WORLD, player, class_1268.field_5808);
		for (class_1297 skull : WORLD.entities()) {
			if (before.contains(skull)) continue;
			System.out.println("Used " + class_7923.field_41178.method_10221(item) + ": sound " + WORLD.sounds.get(WORLD.sounds.size() - 1).id() + ", launched "
					+ class_7923.field_41177.method_10221(skull.method_5864()) + " #" + skull.method_5628() + " heading " + skull.method_18798()
					+ (CLIENT.field_1687.method_8469(skull.method_5628()) != null ? ", seen by the client" : ""));
			// The target steps aside; a homing skull follows it.
			target.method_5808(target.method_23317() + 2, 64, 12, 180, 0);
			int ticks = 0;
			while (!skull.method_31481() && ticks < 60) {
				tick(1);
				ticks++;
			}
			if (!skull.method_31481()) {
				System.out.println("  still flying after " + ticks + " ticks; zombie health " + target.method_6032());
				continue;
			}
			class_1927 blast = WORLD.explosions.get(WORLD.explosions.size() - 1);
			System.out.printf("  landed after %d ticks at (%.1f, %.1f, %.1f): explosion power %s, %s; zombie health %s -> %s, effects %s; player health %s%n", ticks,
					blast.x(), blast.y(), blast.z(), blast.power(), blast.type() == class_1937.class_7867.field_40888 ? "keeps terrain" : "breaks blocks",
					health, target.method_6032(), target.method_6026(), player.method_6032());
		}
		System.out.println("  hoe damage " + damage + " -> " + stack().method_7919());
	}

	private static class_1792 item(String id) {
		return class_7923.field_41178.method_10223(new class_2960("whm", id));
	}

	private static class_1799 stack() {
		return player.method_31548().method_7391();
	}

	private static void hold(class_1792 item) {
		player.method_31548().method_5447(0, item == null ? class_1799.field_8037 : new class_1799(item));
		CLIENT.field_1724.method_31548().method_5447(0, item == null ? class_1799.field_8037 : new class_1799(item));
	}

	private static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// The game ticks its server and client on separate threads. This stub ticks the server
			// world and then the client world together, one step at a time.
			WORLD.tick();
			CLIENT.field_1687.tick();
		}
	}

	private static String abilities() {
		class_1656 a = player.method_31549();
		return "may fly " + a.field_7478 + ", flying " + a.field_7479 + ", fly speed " + a.method_7252() + ", ability updates " + player.abilityUpdates;
	}
}
