// Stand-in for the game's Rarity (1.20.2, intermediary names).
package net.minecraft;

public enum class_1814 {
	field_8906, // common
	field_8903, // rare
	field_8904 // epic
}
