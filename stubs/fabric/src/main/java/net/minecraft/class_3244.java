// Stand-in for the game's ServerPlayNetworkHandler (1.20.2, intermediary names): the server's end of one player's connection.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
	public final MinecraftServer server;
	public final class_3222 field_14140;
	class_634 client;

	public class_3244(MinecraftServer server, class_3222 player) {
		this.server = server;
		field_14140 = player;
		player.field_13987 = this;
	}

	@SuppressWarnings("unchecked")
	public void method_14364(class_2596<?> packet) {
		if (client != null) ((class_2596<class_2602>) packet).method_11054(client);
	}
}
