// Stand-in for the game's ClientPlayNetworkHandler (1.20.2, intermediary names): joining builds the client world with the player's own copy.
package net.minecraft;

public class class_634 implements class_2602 {
	public final class_3244 server;

	public class_634(class_310 client, class_3244 server) {
		this.server = server;
		server.client = this;
		class_3222 player = server.field_14140;
		client.field_1687 = new class_638();
		client.field_1724 = new class_746(client.field_1687);
		client.field_1724.method_5838(player.method_5628());
		client.field_1724.method_5826(player.method_5667());
		client.field_1724.method_5808(player.method_23317(), player.method_23318(), player.method_23321(), player.method_36454(), player.method_36455());
		client.field_1687.method_53875(client.field_1724);
		client.field_1719 = client.field_1724;
		client.network = this;
	}
}
