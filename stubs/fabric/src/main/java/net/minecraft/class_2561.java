// Stand-in for the game's Text (1.20.2, intermediary names).
package net.minecraft;

public record class_2561(String string) {
	public static class_2561 method_43470(String string) { return new class_2561(string); }
}
