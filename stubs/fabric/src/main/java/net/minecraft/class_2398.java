// Stand-in for the game's ParticleTypes (1.20.2, intermediary names).
package net.minecraft;

public class class_2398 {
	public static final class_2394 field_11240 = new class_2394();
	public static final class_2394 field_11251 = new class_2394();
}
