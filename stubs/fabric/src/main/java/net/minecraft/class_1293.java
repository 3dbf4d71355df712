// Stand-in for the game's StatusEffectInstance (1.20.2, intermediary names): a type, a time left in ticks and a level.
package net.minecraft;

public class class_1293 {
	private final class_1291 type;
	private int duration;
	private final int amplifier;

	public class_1293(class_1291 type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	// Ambient and visible only change how the game shows the effect.
	public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean visible) {
		this(type, duration, amplifier);
	}

	public class_1291 method_5579() { return type; }
	public int method_5584() { return duration; }
	public int method_5578() { return amplifier; }

	/** One tick passes; false once the time is up. */
	boolean tick() { return --duration > 0; }

	@Override
	public String toString() {
		return type.name() + " " + amplifier + " for " + duration + " ticks";
	}
}
