/*
 * Defines an item type with fixed builder settings and no behaviour of its own beyond its
 * superclass.
 */
package com.daldavel.witherhoemod.item;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1814;

public class WitherCoreItem extends class_1792 {
	
	public WitherCoreItem() {
		
		super(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1).method_7892(class_1761.field_7932));

	}

}
