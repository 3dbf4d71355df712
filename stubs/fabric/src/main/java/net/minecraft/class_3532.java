// Stand-in for the game's MathHelper (1.20.2, intermediary names).
package net.minecraft;

public class class_3532 {
	public static int method_15375(float value) { return (int) Math.floor(value); }
	public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); }

	/** Lerps the short way round the circle. */
	public static float method_17821(float delta, float start, float end) {
		float diff = (end - start) % 360;
		if (diff >= 180) diff -= 360;
		if (diff < -180) diff += 360;
		return start + delta * diff;
	}
}
