// Stand-in for the game's World (1.20.2, intermediary names): holds entities by id, ticks them and records what they cause.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
	public final boolean field_9236;
	protected final Map<Integer, class_1297> entities = new LinkedHashMap<>();
	final class_8109 damageSources = new class_8109();
	public class_1267 difficulty = class_1267.field_5802;
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_2394> particles = new ArrayList<>();
	public final List<class_1927> explosions = new ArrayList<>();
	public final List<String> statuses = new ArrayList<>();

	protected class_1937(boolean client) {
		field_9236 = client;
	}

	public boolean method_8608() { return field_9236; }
	public class_1267 method_8407() { return difficulty; }
	public class_8109 method_48963() { return damageSources; }
	public class_1297 method_8469(int id) { return entities.get(id); }
	public Collection<class_1297> entities() { return entities.values(); }

	public boolean method_8649(class_1297 entity) {
		entities.put(entity.method_5628(), entity);
		return true;
	}

	void remove(class_1297 entity) {
		entities.remove(entity.method_5628(), entity);
	}

	public void tick() {
		for (class_1297 entity : new ArrayList<>(entities.values())) {
			if (!entity.method_31481()) entity.method_5773();
		}
	}

	public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
		List<T> found = new ArrayList<>();
		for (class_1297 entity : entities.values()) {
			if (type.isInstance(entity) && !entity.method_7325() && entity.method_5829().intersects(box)) found.add(type.cast(entity));
		}
		return found;
	}

	/**
	 * Records the sound on either side; in the game this overload does nothing except in the
	 * client world, which plays it.
	 */
	public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
		sounds.add(sound);
	}

	/**
	 * Recorded on either side too; in the game only the client world shows the particle.
	 */
	public void addParticle(class_2394 particle, double x, double y, double z) {
		particles.add(particle);
	}

	/** Recorded, not simulated: no block breaks and no entity is pushed or hurt. */
	public class_1927 method_8537(class_1297 entity, double x, double y, double z, float power, boolean fire, class_7867 type) {
		class_1927 explosion = new class_1927(entity, x, y, z, power, fire, type);
		explosions.add(explosion);
		return explosion;
	}

	public void sendStatus(class_1297 entity, int status) {
		statuses.add(entity.method_5628() + ":" + status);
	}

	public enum class_7867 {
		field_40888, // none: breaks no blocks
		field_40889, // block
		field_40890, // mob
	}
}
