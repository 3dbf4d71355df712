// Stand-in for the game's Entity (1.20.2, intermediary names; plain names for what only the stand-in calls).
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private int id = NEXT_ID.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final class_1299<?> type;
	private final class_1937 world;
	private double x, y, z;
	private class_243 velocity = new class_243(0, 0, 0);
	private float yaw, pitch;
	public float field_5982, field_6004;
	private class_238 box;
	private boolean removed;
	private final Set<String> tags = new HashSet<>();
	protected final class_2945 field_6011 = new class_2945();

	protected class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
		method_5693();
		method_23311();
	}

	protected abstract void method_5693();

	/**
	 * Here tick only copies the current angles into the previous ones. The game's entity tick also
	 * runs the base tick, which handles fire, water, portals and the like.
	 */
	public void method_5773() {
		field_5982 = yaw;
		field_6004 = pitch;
	}

	public int method_5628() { return id; }
	public void method_5838(int id) { this.id = id; }
	public UUID method_5667() { return uuid; }
	public void method_5826(UUID uuid) { this.uuid = uuid; }
	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public class_1937 method_5770() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + type.height * 0.85; }
	public class_243 method_19538() { return new class_243(x, y, z); }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }
	public float method_5791() { return 0; }
	public class_238 method_5829() { return box; }
	public class_243 method_18798() { return velocity; }
	public void method_18799(class_243 velocity) { this.velocity = velocity; }
	public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
	public Set<String> method_5752() { return tags; }
	/**
	 * Tags are not limited here. The game refuses a new command tag once an entity already holds
	 * 1024.
	 */
	public boolean method_5780(String tag) { return tags.add(tag); }
	public boolean method_7325() { return false; }
	public boolean method_5863() { return false; }
	public boolean method_5805() { return !removed; }
	public boolean method_31481() { return removed; }
	public boolean method_5643(class_1282 source, float amount) { return false; }
	public class_8109 method_48923() { return world.damageSources; }

	// Enchantment effects of a hit; the stand-in has no enchantments.
	public void method_5723(class_1309 attacker, class_1297 target) {}

	public void setPosition(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		double w = type.width / 2;
		box = new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public void method_23311() { setPosition(x, y, z); }
	public void method_30634(double x, double y, double z) { setPosition(x, y, z); }
	// Tracked position for movement deltas, which the stand-in does not send.
	public void method_43391(double x, double y, double z) {}

	public void method_5808(double x, double y, double z, float yaw, float pitch) {
		this.yaw = field_5982 = yaw;
		this.pitch = field_6004 = pitch;
		setPosition(x, y, z);
	}

	public class_243 method_5720() { return rotation(pitch, yaw); }

	public class_243 method_5828(float tickDelta) {
		return rotation(class_3532.method_16439(tickDelta, field_6004, pitch), class_3532.method_16439(tickDelta, field_5982, yaw));
	}

	private static class_243 rotation(float pitch, float yaw) {
		double p = Math.toRadians(pitch), w = Math.toRadians(-yaw);
		return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
	}

	public void method_31472() {
		removed = true;
		world.remove(this);
	}

	/** The game's plain spawn packet: the client builds the same type with the same id, uuid, place and angles. */
	public class_2596<class_2602> method_18002() {
		int id = this.id;
		UUID uuid = this.uuid;
		double x = this.x, y = this.y, z = this.z;
		float yaw = this.yaw, pitch = this.pitch;
		// The listener argument is ignored. The packet writes straight into the client world taken
		// from the client singleton, instead of going through a network handler.
		return listener -> {
			class_638 client = class_310.method_1551().field_1687;
			class_1297 copy = type.method_5883(client);
			if (copy != null) {
				copy.method_5838(id);
				copy.method_5826(uuid);
				copy.method_5808(x, y, z, yaw, pitch);
				client.method_53875(copy);
			}
		};
	}

	/** The tracked values, sent to the client after spawning and whenever one changes. */
	class_2596<class_2602> dataPacket() {
		var values = new HashMap<>(field_6011.values);
		field_6011.dirty = false;
		return listener -> {
			class_1297 copy = class_310.method_1551().field_1687.method_8469(id);
			if (copy != null) copy.field_6011.values.putAll(values);
		};
	}
}
