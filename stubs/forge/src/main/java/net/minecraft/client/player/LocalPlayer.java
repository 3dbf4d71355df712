// Stand-in for the game's LocalPlayer (1.20.1, SRG members): the client's own player, linked to its server player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientLevel f_108545_;
    /** The player that the connection speaks for on the server. */
    public final ServerPlayer server;

    public LocalPlayer(ClientLevel level, ServerPlayer server) {
        super(level);
        this.f_108545_ = level;
        this.server = server;
        setId(server.m_19879_());
        setUUID(server.m_20148_());
    }
}
