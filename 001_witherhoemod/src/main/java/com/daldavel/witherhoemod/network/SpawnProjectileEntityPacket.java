package com.daldavel.witherhoemod.network;

import io.netty.buffer.Unpooled;

import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1668;
import net.minecraft.class_1937;
import net.minecraft.class_2540;
import net.minecraft.class_2596;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7923;
import net.minecraft.class_8705;

/**
 * handle must read exactly what sendPacket writes, in the same order. Reordering or adding a field
 * on one side only shifts every later read.
 */
public class SpawnProjectileEntityPacket {
	/**
	 * This creates a packet to spawn a projectile.
	 *
	 * @param entityIn   The projectile to be spawned.
	 * @param identifier The S2C packet identifier.
	 * @return The S2C packet to be sent to the client.
	 */
	public static class_2596<? extends class_8705> sendPacket(final class_1668 entityIn, final class_2960 identifier) {
		final class_2540 packet = new class_2540(Unpooled.buffer());

		// The entity type's raw ID.
		packet.method_10804(class_7923.field_41177.method_10206(entityIn.method_5864()));
		packet.method_10797(entityIn.method_5667());
		packet.method_10804(entityIn.method_5628());

		// The entity's coordinates.
		packet.method_52940(entityIn.method_23317());
		packet.method_52940(entityIn.method_23318());
		packet.method_52940(entityIn.method_23321());

		// The entity's angle.
		packet.method_52997(class_3532.method_15375(entityIn.method_36455() * 256.0f / 360.0f));
		packet.method_52997(class_3532.method_15375(entityIn.method_36454() * 256.0f / 360.0f));

		// The trajectory.
		final int xPow = (int) (entityIn.field_7601 * 8000.0);
		final int yPow = (int) (entityIn.field_7600 * 8000.0);
		final int zPow = (int) (entityIn.field_7599 * 8000.0);
		packet.method_52998(xPow);
		packet.method_52998(yPow);
		packet.method_52998(zPow);

		// Send the packet.
		return ServerPlayNetworking.createS2CPacket(identifier, packet);
	}

	/**
	 * Generic projectile packet handler.
	 *
	 * @param client        The client.
	 * @param networkHandler The network handler (connection).
	 * @param buffer        The data from the packet.
	 * @param sender        PacketSender
	 */
	@Environment(EnvType.CLIENT)
	public static void handle(final class_310 client, final class_634 networkHandler, final class_2540 buffer, final PacketSender sender) {
		// This will read in the data from the packet, the order of the reads follows the order the data was written in the packet builder.

		// Entity type.
		final class_1299<?> type = (class_1299<?>) class_7923.field_41177.method_10200(buffer.method_10816());

		// UUID of the entity.
		final UUID entityUUID = buffer.method_10790();

		// ID of the entity.
		final int entityID = buffer.method_10816();

		// Coordinates of the entity.
		final double x = buffer.readDouble();
		final double y = buffer.readDouble();
		final double z = buffer.readDouble();

		// Pitch and yaw of the entity.
		final float pitch = (buffer.readByte() * 360) / 256.0f;
		final float yaw = (buffer.readByte() * 360) / 256.0f;

		// The trajectory.
		final double dirX = buffer.readShort() / 8000.0;
		final double dirY = buffer.readShort() / 8000.0;
		final double dirZ = buffer.readShort() / 8000.0;

		// Every field is read before this call, so the deferred task uses only captured locals,
		// never the buffer.
		client.execute(() -> {
			// Get the player's world.
			final class_1937 world = client.field_1724.method_5770();
			// Create the entity.
			final class_1297 entity = type.method_5883(world);
			// If method_5883 returns null, the packet is dropped without effect. A non-null entity
			// that is not a class_1668 throws on the casts below.
			if (entity != null) {
				//Set the entity's velocity.
				final double mag = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
				// A zero vector would divide by zero, so velocity is then left as constructed.
				// Otherwise only the direction is kept, rescaled to length 0.1: (3, 0, 4) becomes
				// (0.06, 0, 0.08).
				if (mag != 0) {
					((class_1668) entity).field_7601 = dirX / mag * 0.1;
					((class_1668) entity).field_7600 = dirY / mag * 0.1;
					((class_1668) entity).field_7599 = dirZ / mag * 0.1;
				}

				// Set the coordinates of the entity.
				entity.method_30634(x, y, z);
				entity.method_43391(x, y, z);
				// Set the angle of the entity.
				entity.method_36457(pitch);
				entity.method_36456(yaw);
				// Set the ID and UUID.
				entity.method_5838(entityID);
				// The id and UUID come from the packet, so the new entity matches the one the
				// sender described.
				entity.method_5826(entityUUID);
				// Add it to the world.
				final class_638 clientWorld = class_310.method_1551().field_1687;
				clientWorld.method_53875(entity);
			}
		});
	}
}
