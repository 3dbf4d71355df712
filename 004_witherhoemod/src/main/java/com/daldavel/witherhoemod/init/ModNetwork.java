/*
 * Creates the mod's network channel and registers its two homing-target packet types, which the
 * hoes send from the client. ModChannel stays null until initNetwork runs, so it must be called
 * before sendPacketToServer.
 */
package com.daldavel.witherhoemod.init;

import com.daldavel.witherhoemod.network.CWSHomingTargetPacket;
import com.daldavel.witherhoemod.network.IModPacket;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    public static SimpleChannel ModChannel;

    public static void initNetwork() {
        // The protocol version is "1.0", and both version checks accept any string, so neither
        // side rejects a peer over its version.
        ModChannel = NetworkRegistry.newSimpleChannel(new ResourceLocation("whm", "network"), () -> "1.0", s -> true, s -> true);

        // Ids count from 0, so WSHomingTargetPacket gets 0 and CWSHomingTargetPacket gets 1.
        // Swapping these two lines swaps the ids.
        int packetIndex = 0;
        ModChannel.registerMessage(packetIndex++, WSHomingTargetPacket.class, WSHomingTargetPacket::send, WSHomingTargetPacket::new, WSHomingTargetPacket::handle);
        ModChannel.registerMessage(packetIndex++, CWSHomingTargetPacket.class, CWSHomingTargetPacket::send, CWSHomingTargetPacket::new, CWSHomingTargetPacket::handle);
    }

    public static void sendPacketToServer(IModPacket packet) {
        ModChannel.send(PacketDistributor.SERVER.noArg(), packet);
    }
}
