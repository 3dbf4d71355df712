// Stand-in for the game's StatusEffects (1.20.2, intermediary names).
package net.minecraft;

public class class_1294 {
	public static final class_1291 field_5907 = new class_1291("resistance");
	public static final class_1291 field_5922 = new class_1291("saturation");
	public static final class_1291 field_5920 = new class_1291("wither");
}
