/*
 * Creates the three mod items as static instances when the class loads and, when init is called,
 * registers them in registry field_41178 under the "whm" namespace. It also registers a creative
 * tab that lists them and uses the wither hoe as its icon.
 */
package com.daldavel.witherhoemod.registry;

import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherCoreItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {
	public static final class_1792 WITHER_HOE = new WitherHoeItem();
	public static final class_1792 CHARGED_WITHER_HOE = new ChargedWitherHoeItem();
	public static final class_1792 WITHER_CORE = new WitherCoreItem();

	/**
	 * init only registers the instances that already exist, then builds the tab.
	 */
	public static void init() {
		class_2378.method_10230(class_7923.field_41178, new class_2960("whm", "wither_hoe"), WITHER_HOE);
		class_2378.method_10230(class_7923.field_41178, new class_2960("whm", "charged_wither_hoe"), CHARGED_WITHER_HOE);
		class_2378.method_10230(class_7923.field_41178, new class_2960("whm", "wither_core"), WITHER_CORE);

		createCreativeTab();
	}

	private static void createCreativeTab() {
		// The tab is registered as whm:tab in field_44687, and its entries callback adds the three
		// items in the order below.
		class_2378.method_10230(class_7923.field_44687, new class_2960("whm", "tab"), FabricItemGroup.builder()
				.method_47320(() -> new class_1799(ModItems.WITHER_HOE))
				.method_47321(class_2561.method_43470("Wither Hoe Tab"))
				.method_47317((context, entries) -> {
					entries.method_45421(ModItems.WITHER_HOE);
					entries.method_45421(ModItems.CHARGED_WITHER_HOE);
					entries.method_45421(ModItems.WITHER_CORE);
				}).method_47324());
	}
}
