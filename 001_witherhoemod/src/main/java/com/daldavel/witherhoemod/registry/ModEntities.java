package com.daldavel.witherhoemod.registry;

import com.daldavel.witherhoemod.entity.HomingWitherSkullEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
	/**
	 * The skull's type is created at class load, and init registers this same instance.
	 */
	public static final class_1299<HomingWitherSkullEntity> HOMING_WITHER_SKULL_ENTITY = class_1299.class_1300
			.<HomingWitherSkullEntity>method_5903(HomingWitherSkullEntity::new, class_1311.field_17715)
			.method_17687(0.325F, 0.325F)
			.method_27299(64)
			.method_5905(new class_2960("whm", "homing_wither_skull").toString());

	// The skull's spawn packet goes out on this channel, and ClientMain listens on it.
	public static final class_2960 HOMING_WS = new class_2960("whm", "homing_ws");

	public static void init() {
		// Call init once, since each call registers the same id again.
		class_2378.method_10230(class_7923.field_41177, new class_2960("whm", "homing_wither_skull"), HOMING_WITHER_SKULL_ENTITY);
	}
}
