// Stand-in for the game's ClientLevel (1.20.1, Mojang names, SRG members): the client's copy of the world, which draws (records) particles.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level implements ClientGamePacketListener {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ClientLevel() { super(true); }

    @Override
    public ClientLevel getLevel() { return this; }

    @Override
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    @Override
    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }
}
