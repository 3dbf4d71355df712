// Stand-in for the game's Packet (1.20.1, Mojang names): handled by its listener on the receiving side.
package net.minecraft.network.protocol;

public interface Packet<T> {
    void handle(T listener);
}
