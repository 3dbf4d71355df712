// Stand-in for the game's ServerLevel (1.20.1, Mojang names, SRG members): sends spawns and removals to the client and records particles sent per player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public record ParticleSent(ServerPlayer player, ParticleOptions type, double x, double y, double z, int count) { }

    /** The connected client, or null. */
    public ClientGamePacketListener client;
    public final List<ParticleSent> particlesSent = new ArrayList<>();

    public ServerLevel() { super(false); }

    @Override
    public boolean m_7967_(Entity entity) {
        super.m_7967_(entity);
        if (client != null) entity.m_5654_().handle(client);
        return true;
    }

    @Override
    public void removeEntity(Entity entity) {
        super.removeEntity(entity);
        Entity copy = client == null ? null : client.getLevel().m_6815_(entity.m_19879_());
        if (copy != null) copy.m_146870_();
    }

    public List<ServerPlayer> m_6907_() {
        return getAllEntities().stream().filter(e -> e instanceof ServerPlayer).map(ServerPlayer.class::cast).toList();
    }

    /** Sends particles to one player, if that player is in this level and near enough. */
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T type, boolean longDistance, double x, double y, double z,
            int count, double dx, double dy, double dz, double speed) {
        double range = longDistance ? 512 : 32;
        if (player.m_9236_() != this || player.m_20182_().distanceToSqr(new Vec3(x, y, z)) > range * range) return false;
        particlesSent.add(new ParticleSent(player, type, x, y, z, count));
        return true;
    }
}
