// Stand-in for the game's SpawnGroup (1.20.2, intermediary names).
package net.minecraft;

public enum class_1311 {
	field_6302, // monster
	field_17715 // misc
}
