// Stand-in for the game's LivingEntity (1.20.2, intermediary names): health, damage and status effects.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
	private float health = 20;
	private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();

	protected class_1309(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	@Override
	public void method_5773() {
		super.method_5773();
		effects.values().removeIf(effect -> !effect.tick());
	}

	public float method_6032() { return health; }
	/**
	 * Health is clamped to a fixed range of 0 to 20 here. The game clamps it to the entity's
	 * max-health attribute.
	 */
	public void method_6033(float health) { this.health = Math.max(0, Math.min(20, health)); }
	public void method_6025(float amount) { if (method_5805()) method_6033(health + amount); }
	@Override public boolean method_5805() { return super.method_5805() && health > 0; }
	@Override public boolean method_5863() { return !method_31481(); }
	@Override public float method_5791() { return method_36454(); }
	public class_1268 method_6058() { return class_1268.field_5808; }

	/**
	 * Armor, resistance and the hurt cooldown are all skipped here, so any hit on a living target
	 * lowers its health by the full amount.
	 */
	@Override
	public boolean method_5643(class_1282 source, float amount) {
		if (!method_5805()) return false;
		method_6033(health - amount);
		return true;
	}

	/** Adds the effect, or takes it over an older one of a lower level or, at the same level, a shorter time. */
	public boolean method_6092(class_1293 effect) {
		class_1293 old = effects.get(effect.method_5579());
		if (old != null && old.method_5578() > effect.method_5578()) return false;
		if (old != null && old.method_5578() == effect.method_5578() && old.method_5584() >= effect.method_5584()) return false;
		effects.put(effect.method_5579(), effect);
		return true;
	}

	public boolean method_6059(class_1291 type) { return effects.containsKey(type); }
	public boolean method_6016(class_1291 type) { return effects.remove(type) != null; }
	public class_1293 method_6112(class_1291 type) { return effects.get(type); }
	public Collection<class_1293> method_6026() { return effects.values(); }

	public void method_20236(class_1268 hand) {
		method_37908().sendStatus(this, hand == class_1268.field_5808 ? 47 : 48);
	}

	public void method_20235(class_1304 slot) {
		method_37908().sendStatus(this, slot == class_1304.field_6173 ? 47 : 48);
	}
}
