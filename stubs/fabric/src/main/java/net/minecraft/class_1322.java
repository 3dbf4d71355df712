// Stand-in for the game's EntityAttributeModifier (1.20.2, intermediary names): only addition is used.
package net.minecraft;

import java.util.UUID;

public class class_1322 {
	private final double value;

	public class_1322(UUID id, String name, double value, class_1323 operation) {
		this.value = value;
	}

	public double method_6186() { return value; }

	public enum class_1323 {
		field_6328 // addition
	}
}
