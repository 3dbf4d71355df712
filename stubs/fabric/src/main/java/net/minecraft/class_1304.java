// Stand-in for the game's EquipmentSlot (1.20.2, intermediary names).
package net.minecraft;

public enum class_1304 {
	field_6173, // main hand
	field_6171 // off hand
}
