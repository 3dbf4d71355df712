// Stand-in for the game's entity spawn packet (1.20.1, Mojang names): recreates a server entity on the client.
package net.minecraft.network.protocol.game;

import java.util.Map;
import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
    private final EntityType<?> type;
    private final int id;
    private final UUID uuid;
    private final double x, y, z;
    private final float yRot, xRot;
    private final Vec3 movement;
    private final Map<Integer, Object> data;

    public ClientboundAddEntityPacket(Entity entity) {
        type = entity.getType();
        id = entity.m_19879_();
        uuid = entity.m_20148_();
        x = entity.m_20185_();
        y = entity.m_20186_();
        z = entity.m_20189_();
        yRot = entity.getYRot();
        xRot = entity.getXRot();
        movement = entity.m_20184_();
        // The synched data goes along, as the server sends it right after the spawn.
        data = entity.f_19804_.getAll();
    }

    @Override
    public void handle(ClientGamePacketListener listener) {
        Entity entity = type.create(listener.getLevel());
        entity.setId(id);
        entity.setUUID(uuid);
        entity.moveTo(x, y, z, yRot, xRot);
        entity.m_20256_(movement);
        entity.f_19804_.assignValues(data);
        listener.getLevel().addEntity(entity);
    }
}
