/*
 * Declares a plain item with class_1814 rarity that stacks only to one and has no behavior of its
 * own.
 */
package com.daldavel.witherhoemod.item;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

/**
 * Wither Core item class
 */
public class WitherCoreItem extends class_1792 {

    public WitherCoreItem() {
        super(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1));
    }
}
