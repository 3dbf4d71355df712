/*
 * Checks flight and smoke while a hoe is held, with hoe_flight_speed set to 0.1 in the config.
 * Once the hoe is held, the holder may fly at that speed. Smoke particles go to other players but
 * never to the holder, and removing the hoe takes flight, speed and tag back. The off hand also
 * counts, a player with f_35937_ set keeps the default speed, and the client draws smoke only with
 * a detached camera.
 */
package com.daldavel.witherhoemod;

import static com.daldavel.witherhoemod.Game.player;
import static com.daldavel.witherhoemod.Game.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Abilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Flight and smoke while a hoe is held, at the configured speed. */
class FlightTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start("""
                ["Global Settings".mainconfig]
                hoe_flight_speed = 0.1
                """);
    }

    @BeforeEach
    void join() {
        Game.join();
    }

    @Test
    void holderMayFlyAndOthersSeeSmokeUntilTheHoeIsGone() {
        // A second player stands 2 blocks away to receive the smoke that the holder is not sent.
        ServerPlayer other = session.join(2, 64, 0, 0);
        session.give(player, 0, Game.item("wither_hoe"));
        session.setFlying(player, true);
        // Two ticks pass while the holder is flying, and then flight permission, the 0.1 speed and
        // at least one ability update are checked.
        session.tick(2);
        Abilities abilities = player.m_150110_();
        assertTrue(abilities.f_35936_);
        assertEquals(0.1F, abilities.getFlyingSpeed());
        assertTrue(player.abilityUpdates > 0);
        assertTrue(session.server.particlesSent.stream().anyMatch(p -> p.player() == other));
        assertTrue(session.server.particlesSent.stream().noneMatch(p -> p.player() == player));

        // After the hand is emptied, one tick clears both flags, brings the speed back to 0.05 and
        // removes the tag.
        session.give(player, 0, null);
        session.tick(1);
        assertFalse(abilities.f_35936_);
        assertFalse(abilities.f_35935_);
        assertEquals(0.05F, abilities.getFlyingSpeed());
        assertFalse(player.m_19880_().contains("HasWitherHoe"));
    }

    @Test
    void offHandHoeCountsAndACreativePlayerKeepsTheDefaultSpeed() {
        // Slot 40 alone grants flight, so the off hand counts.
        session.give(player, 40, Game.item("charged_wither_hoe"));
        session.tick(1);
        assertTrue(player.m_150110_().f_35936_);

        // With f_35937_ set, which the test treats as a creative player, clearing f_35936_ stays
        // cleared after a tick and the speed stays at 0.05, not the configured 0.1.
        player.m_150110_().f_35937_ = true;
        player.m_150110_().f_35936_ = false;
        session.tick(1);
        assertFalse(player.m_150110_().f_35936_);
        assertEquals(0.05F, player.m_150110_().getFlyingSpeed());
    }

    @Test
    void clientDrawsTheSmokeOnlyWhenTheCameraIsDetached() {
        session.give(player, 0, Game.item("wither_hoe"));
        session.setFlying(player, true);
        session.tick(2);
        // With the camera attached, two ticks of a flying holder produce no smoke on the client.
        assertFalse(session.client.particles.contains(ParticleTypes.f_123762_));

        // Detaching the camera directly lets the next two ticks draw the smoke.
        Minecraft.m_91087_().f_91063_.m_109153_().detached = true;
        session.tick(2);
        assertTrue(session.client.particles.contains(ParticleTypes.f_123762_));
    }
}
