// Stand-in for Fabric API's ClientPlayNetworking: receivers by channel, and packets to the server on a channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3244;
import net.minecraft.class_634;

public class ClientPlayNetworking {
	private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

	public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
		return RECEIVERS.putIfAbsent(channel, handler) == null;
	}

	public static void send(class_2960 channel, class_2540 buf) {
		class_634 network = class_310.method_1551().network;
		if (network == null) throw new IllegalStateException("Cannot send packets when not in game!");
		// The packet reaches the server's receivers at once, on this thread, whereas Fabric API
		// sends it over the connection.
		ServerPlayNetworking.receive(network.server, channel, buf);
	}

	/** A packet from the server on the channel; one without a receiver is dropped. */
	@SuppressWarnings("unchecked")
	public static void receive(class_634 handler, class_2960 channel, class_2540 buf) {
		PlayChannelHandler receiver = RECEIVERS.get(channel);
		if (receiver != null) receiver.receive(class_310.method_1551(), handler, buf, packet -> ((class_2596<class_3244>) packet).method_11054(handler.server));
	}

	@FunctionalInterface
	public interface PlayChannelHandler {
		void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
	}
}
