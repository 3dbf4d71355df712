// Stand-in for Fabric API's ServerPlayNetworking: receivers by channel, and packets to the client on a channel.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_634;
import net.minecraft.server.MinecraftServer;

public class ServerPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	public static class_2596<class_2602> createS2CPacket(class_2960 channel, class_2540 buf) {
		return listener -> ClientPlayNetworking.receive((class_634) listener, channel, buf);
	}

	/** A packet from the player's client on the channel; one without a receiver is dropped. */
	public static void receive(class_3244 handler, class_2960 channel, class_2540 buf) {
		PlayChannelHandler receiver = RECEIVERS.get(channel);
		if (receiver != null) receiver.receive(handler.server, handler.field_14140, handler, buf, handler::method_14364);
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
	}
}
