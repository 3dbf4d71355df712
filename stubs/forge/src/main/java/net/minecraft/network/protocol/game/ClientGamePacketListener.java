// Stand-in for the game's ClientGamePacketListener (1.20.1, Mojang names): the client side that game packets reach.
package net.minecraft.network.protocol.game;

import net.minecraft.client.multiplayer.ClientLevel;

public interface ClientGamePacketListener {
    ClientLevel getLevel();
}
