/*
 * Carries an owner id and a target id from a client to the server, whose handler resolves both
 * through the sending player and calls ChargedWitherHoeItem.launchHomingWS. The buffer constructor
 * must read the two ints in the same order that send writes them, owner first.
 */
package com.daldavel.witherhoemod.network;

import com.daldavel.witherhoemod.items.ChargedWitherHoeItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public class CWSHomingTargetPacket implements IModPacket
{
    int ownerID;
    int targetID;

    public CWSHomingTargetPacket(int owner, int target)
    {
        this.ownerID = owner;
        this.targetID = target;
    }

    public CWSHomingTargetPacket(FriendlyByteBuf buf)
    {
        this.ownerID = buf.readInt();
        this.targetID = buf.readInt();
    }

    @Override
    public void send(FriendlyByteBuf buf)
    {
        buf.writeInt(this.ownerID);
        buf.writeInt(this.targetID);
    }

    @Override
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() ->
        {
            // Packets that arrive without a sending player are dropped without effect.
            if (ctx.get().getSender() != null)
            {
                Entity owner = ctx.get().getSender().m_9236_().m_6815_(ownerID);

                Entity target;

                // A target id of 0 means no target, so launchHomingWS receives null.
                if (targetID != 0)
                {
                    target = ctx.get().getSender().m_9236_().m_6815_(targetID);
                }
                else
                    target = null;

                // The launch only runs when the owner id resolves to the sending player itself.
                if (owner instanceof LivingEntity && owner == ctx.get().getSender())
                {
                    ChargedWitherHoeItem.launchHomingWS((LivingEntity) owner, ctx.get().getSender().m_9236_(), target);
                }
            }
        });
    }
}
