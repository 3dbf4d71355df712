// Stand-in for the game's integrated server and its client in one process: a server level, the client's level, players on both sides.
package net.minecraftforge.fml;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Session {
    public final ServerLevel server = new ServerLevel();
    public final ClientLevel client = new ClientLevel();
    private final Minecraft minecraft = Minecraft.m_91087_();

    public Session() {
        server.client = client;
        minecraft.f_91073_ = client;
        minecraft.player = null;
        minecraft.f_91075_ = null;
        minecraft.f_91063_.m_109153_().detached = false;
    }

    /** A player joins, facing yRot; the first one is the client's own player and its camera. */
    public ServerPlayer join(double x, double y, double z, float yRot) {
        ServerPlayer player = new ServerPlayer(server);
        player.moveTo(x, y, z, yRot, 0);
        server.addEntity(player);
        if (minecraft.player == null) {
            LocalPlayer local = new LocalPlayer(client, player);
            local.moveTo(x, y, z, yRot, 0);
            client.addEntity(local);
            minecraft.player = local;
            minecraft.f_91075_ = local;
        }
        return player;
    }

    public LocalPlayer local() { return minecraft.player; }

    public <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        T entity = type.create(server);
        entity.moveTo(x, y, z, 0, 0);
        server.m_7967_(entity);
        return entity;
    }

    /** Puts a stack of the item in an inventory slot (40: off hand) on both sides; returns the server's stack. */
    public ItemStack give(ServerPlayer player, int slot, Item item) {
        if (local().server == player) local().m_150109_().setItem(slot, item == null ? ItemStack.EMPTY : new ItemStack(item));
        ItemStack stack = item == null ? ItemStack.EMPTY : new ItemStack(item);
        player.m_150109_().setItem(slot, stack);
        return stack;
    }

    /** The player flies or lands, on the client and on the server. */
    public void setFlying(ServerPlayer player, boolean flying) {
        if (local().server == player) local().m_150110_().f_35935_ = flying;
        player.m_150110_().f_35935_ = flying;
    }

    /** Uses the item in the hand: first on the client of the player, then on the server. */
    public void use(ServerPlayer player, InteractionHand hand) {
        if (local().server == player) local().m_21120_(hand).m_41720_().m_7203_(client, local(), hand);
        player.m_21120_(hand).m_41720_().m_7203_(server, player, hand);
    }

    /** Ticks the server, then the client. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            client.tick();
        }
    }
}
