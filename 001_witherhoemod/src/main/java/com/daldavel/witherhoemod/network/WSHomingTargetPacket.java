/*
 * Carries a homing wither-skull request from client to server. The client writes an owner ID, a
 * target ID and a charged flag to Main.WS_HOMING_CHANNEL, and the server handler reads them back
 * in the same order. On the server thread it checks that the owner ID is the sending player's and
 * that the matching hoe is held, then resolves both entities and calls the plain or charged
 * launchHomingWitherSkull.
 */
package com.daldavel.witherhoemod.network;

import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import io.netty.buffer.Unpooled;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2540;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public class WSHomingTargetPacket {
	@Environment(EnvType.CLIENT)
	public static void sendPacket(final int ownerID, final int targetID, final boolean isCharged) {
		// Create a buffer for the packet.
		final class_2540 buf = new class_2540(Unpooled.buffer());

		// Write out the entity IDs.
		buf.method_53002(ownerID);
		buf.method_53002(targetID);
		buf.method_52964(isCharged);

		// Send the packet.
		ClientPlayNetworking.send(Main.WS_HOMING_CHANNEL, buf);
	}

	public static void handle(final MinecraftServer server, final class_3222 player, final class_3244 networkHandler, final class_2540 buf, final PacketSender sender) {
		// This will read in the data from the packet, the order of the reads follows the order the data was written in the packet builder.

		final int ownerID = buf.readInt();
		final int targetID = buf.readInt();
		final boolean isCharged = buf.readBoolean();

		// Reading happens on the network thread; world access is deferred to the server thread.
		server.execute(() -> {
			// Rejects requests that name another entity as owner or arrive without the matching
			// hoe in hand.
			if (ownerID != player.method_5628() || !isHoldingHoe(player, isCharged)) {
				return;
			}

			final class_1297 owner = player.method_37908().method_8469(ownerID);
			// If no entity has targetID this is null, and it is passed on as is.
			final class_1297 target = player.method_37908().method_8469(targetID);

			if (owner instanceof final class_1309 livingEntity) {
				if (!isCharged) {
					WitherHoeItem.launchHomingWitherSkull(livingEntity, player.method_37908(), target);
				} else {
					ChargedWitherHoeItem.launchHomingWitherSkull(livingEntity, player.method_37908(), target);
				}
			}
		});
	}

	private static boolean isHoldingHoe(final class_3222 player, final boolean isCharged) {
		final var mainHand = player.method_31548().method_7391().method_7909();
		// Slot 40 is read as the off-hand; a charged request needs a charged hoe and a plain
		// request needs a plain hoe, in either hand.
		final var offHand = player.method_31548().method_5438(40).method_7909();
		if (isCharged) {
			return mainHand instanceof ChargedWitherHoeItem || offHand instanceof ChargedWitherHoeItem;
		}
		return mainHand instanceof WitherHoeItem || offHand instanceof WitherHoeItem;
	}
}
