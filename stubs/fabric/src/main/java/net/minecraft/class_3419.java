// Stand-in for the game's SoundCategory (1.20.2, intermediary names).
package net.minecraft;

public enum class_3419 {
	field_15248
}
