// Stand-in for the game's TypedActionResult (1.20.2, intermediary names).
package net.minecraft;

public record class_1271<T>(T value) {
	public static <T> class_1271<T> method_22427(T value) { return new class_1271<>(value); }
}
