// Stand-in for the game's EntityModelLayers (1.20.2, intermediary names).
package net.minecraft;

public class class_5602 {
	public static final class_5601 field_27635 = new class_5601(new class_2960("wither_skull"), "main");
}
