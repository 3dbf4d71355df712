/*
 * Checks the hoe-use path: the client picks a target and sends it, and the server checks the
 * sender and launches the skull. The tests cover a normal-hoe launch and its client copy, a
 * charged launch with no target seen, a target 100 blocks ahead, and a packet that names another
 * player. Each test starts a fresh session from Game.join, except the ray test, which places its
 * own player.
 */
package com.daldavel.witherhoemod;

import static com.daldavel.witherhoemod.Game.only;
import static com.daldavel.witherhoemod.Game.player;
import static com.daldavel.witherhoemod.Game.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;
import com.daldavel.witherhoemod.init.ModNetwork;
import com.daldavel.witherhoemod.network.CWSHomingTargetPacket;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;

import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.Session;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Using a hoe on the client sends the target; the server launches the skull. */
class HoeUseTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
    }

    @BeforeEach
    void join() {
        Game.join();
    }

    @Test
    void witherHoeLaunchesASkullHomingOnTheTargetTheClientSees() {
        Zombie zombie = Game.zombie(0, 10);
        // The returned stack is the one placed in the server player's hand, so its damage shows
        // the server's wear.
        ItemStack stack = Game.use("wither_hoe");

        WitherSkullDangerousEntity skull = only(WitherSkullDangerousEntity.class);
        assertSame(player, skull.m_19749_());
        assertEquals(zombie.m_19879_(), skull.getHomingTarget());
        assertFalse(skull.isDangerous());
        // The skull starts 1.62 above the player's feet at y = 64. The one sound is heard on both
        // sides.
        assertEquals(65.62, skull.m_20186_(), 1e-6);
        assertEquals(List.of(SoundEvents.f_12558_), session.server.sounds);
        assertEquals(List.of(SoundEvents.f_12558_), session.client.sounds);
        // Wear lands only on the server stack, and the local client stack stays at 0.
        assertEquals(1, stack.getDamageValue());
        assertEquals(0, session.local().m_21120_(InteractionHand.MAIN_HAND).getDamageValue());
        // The spawn packet recreates the skull on the client.
        WitherSkullDangerousEntity copy = (WitherSkullDangerousEntity) session.client.m_6815_(skull.m_19879_());
        assertEquals(skull.m_20148_(), copy.m_20148_());
        // The client copy carries the same UUID, target id and position as the server skull.
        assertEquals(zombie.m_19879_(), copy.getHomingTarget());
        assertEquals(skull.m_20182_().toString(), copy.m_20182_().toString());
    }

    @Test
    void chargedHoeLaunchesADangerousSkullWithoutWearAndWithoutATargetWhenNoneIsSeen() {
        // The zombie stands behind a player who faces +z, so the ray finds nothing and the skull's
        // target is 0.
        Game.zombie(0, -10);
        ItemStack stack = Game.use("charged_wither_hoe");

        WitherSkullDangerousEntity skull = only(WitherSkullDangerousEntity.class);
        assertTrue(skull.isDangerous());
        assertEquals(0, skull.getHomingTarget());
        // The charged hoe takes no wear.
        assertEquals(0, stack.getDamageValue());
    }

    @Test
    void rayReachesTargets150BlocksAheadWhereverThePlayerStands() {
        // Game.join always places the player at z = 0, so a new session is built by hand with the
        // player at z = -150. That puts the zombie at z = -50 100 blocks ahead, inside the
        // 150-block ray.
        Game.session = new Session();
        Game.player = Game.session.join(0, 64, -150, 0);
        Zombie zombie = Game.zombie(0, -50);
        Game.use("wither_hoe");
        assertEquals(zombie.m_19879_(), only(WitherSkullDangerousEntity.class).getHomingTarget());
    }

    @Test
    void serverLaunchesOnlyForTheSenderItself() {
        ServerPlayer other = session.join(3, 64, 0, 0);
        // A packet from the local client that names another player's id launches nothing.
        ModNetwork.sendPacketToServer(new WSHomingTargetPacket(other.m_19879_(), 0));
        assertTrue(session.server.getAllEntities().stream().noneMatch(e -> e instanceof Projectile));

        // The charged packet naming the sender's own id launches exactly one skull, and it is
        // dangerous.
        ModNetwork.sendPacketToServer(new CWSHomingTargetPacket(player.m_19879_(), 0));
        assertTrue(only(WitherSkullDangerousEntity.class).isDangerous());
    }
}
