// Stand-in for the game's Hand (1.20.2, intermediary names).
package net.minecraft;

public enum class_1268 {
	field_5808, // main hand
	field_5810 // off hand
}
