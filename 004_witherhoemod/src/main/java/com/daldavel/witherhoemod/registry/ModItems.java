/*
 * Creates one instance each of the three items as static constants and, when init is called,
 * registers each under the whm namespace with its own path.
 */
package com.daldavel.witherhoemod.registry;

import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherCoreItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ModItems {
	
	public static final class_1792 WITHER_HOE = new WitherHoeItem();
	public static final class_1792 CHARGED_WITHER_HOE = new ChargedWitherHoeItem();
	public static final class_1792 WITHER_CORE = new WitherCoreItem();
	
	/**
	 * The instances exist from class load; init only binds them to their identifiers in the
	 * field_11142 registry.
	 */
	public static void init() {
		class_2378.method_10230(class_2378.field_11142, new class_2960("whm", "wither_hoe"), WITHER_HOE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("whm", "charged_wither_hoe"), CHARGED_WITHER_HOE);
		class_2378.method_10230(class_2378.field_11142, new class_2960("whm", "wither_core"), WITHER_CORE);
	}

}
