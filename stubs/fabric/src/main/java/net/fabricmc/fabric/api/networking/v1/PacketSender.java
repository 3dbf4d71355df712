// Stand-in for Fabric API's PacketSender: sends back to the other side of the connection.
package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.class_2596;

public interface PacketSender {
	void sendPacket(class_2596<?> packet);
}
