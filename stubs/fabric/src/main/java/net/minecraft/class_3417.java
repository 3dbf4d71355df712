// Stand-in for the game's SoundEvents (1.20.2, intermediary names).
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14588 = new class_3414(new class_2960("entity.wither.shoot"));
}
