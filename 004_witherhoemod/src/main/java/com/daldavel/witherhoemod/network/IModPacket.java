/*
 * Packets encode themselves into a buffer with send and act on receipt with handle.
 */
package com.daldavel.witherhoemod.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public interface IModPacket
{
    void send(FriendlyByteBuf buf);
    void handle(Supplier<NetworkEvent.Context> ctx);
}
