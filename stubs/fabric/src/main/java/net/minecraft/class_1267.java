// Stand-in for the game's Difficulty (1.20.2, intermediary names).
package net.minecraft;

public enum class_1267 {
	field_5801, // peaceful
	field_5805, // easy
	field_5802, // normal
	field_5807 // hard
}
