// Stand-in for the game's ServerPlayerEntity (1.20.2, intermediary names).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
	public final MinecraftServer field_13995;
	public class_3244 field_13987;

	public class_3222(MinecraftServer server, class_3218 world) {
		super(world);
		field_13995 = server;
	}

	/**
	 * Starts no tracked values; the game's player starts several.
	 */
	@Override
	protected void method_5693() {}
}
