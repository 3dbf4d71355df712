/*
 * Fires skulls with Game.use, lets them fly with Game.land or explicit ticks, and then checks the
 * target, the owner, the recorded game events and the server's explosions. Two tests build a
 * WitherSkullDangerousEntity by hand and add it to the server, which fixes where it starts and how
 * it moves. The resistance helper calls the skull's m_7077_ with the block's own explosion
 * resistance as the last argument. Each assertion on it therefore compares what the skull returns
 * with what the block alone would give.
 */
package com.daldavel.witherhoemod;

import static com.daldavel.witherhoemod.Game.only;
import static com.daldavel.witherhoemod.Game.player;
import static com.daldavel.witherhoemod.Game.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;

import java.util.List;
import java.util.Set;

import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The skull's flight, its impact and its explosions. */
class SkullTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start(null);
    }

    @BeforeEach
    void join() {
        Game.join();
    }

    @Test
    void skullFollowsATargetThatMovesAside() {
        session.server.difficulty = Difficulty.EASY;
        Zombie zombie = Game.zombie(0, 10);
        Game.use("wither_hoe");
        // The zombie is moved 4 blocks sideways after the shot, so its health can drop to 5 only
        // if the skull turns to follow it.
        zombie.moveTo(4, 64, 10, 0, 0);
        Game.land(only(WitherSkullDangerousEntity.class));

        assertEquals(5.0F, zombie.getHealth());
        assertFalse(zombie.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void skullHitDamagesWithersResetsIframesHealsAndExplodes() {
        // Health starts at 10 to make the heal visible: it ends at 11, one less than the 12 a
        // melee hit gives in MeleeTest.
        player.setHealth(10);
        Zombie zombie = Game.zombie(0, 10);
        Game.use("wither_hoe");
        WitherSkullDangerousEntity skull = only(WitherSkullDangerousEntity.class);
        Game.land(skull);

        assertEquals(5.0F, zombie.getHealth());
        assertEquals(200, zombie.getEffect(MobEffects.f_19615_).getDuration());
        // A plain skull gives duration 200 at amplifier 9, and the charged skull in the next test
        // gives a duration of 800.
        assertEquals(9, zombie.getEffect(MobEffects.f_19615_).getAmplifier());
        assertEquals(0, zombie.f_19802_);
        assertEquals(11.0F, player.getHealth());
        // The list holds exactly one game event, so the impact records nothing else.
        assertEquals(List.of(GameEvent.f_157777_), session.server.gameEvents);
        Explosion explosion = session.server.explosions.get(0);
        assertEquals(1.25F, explosion.radius());
        // A plain skull gives radius 1.25 with the TNT interaction, and a charged one gives 2.5,
        // twice as much.
        assertEquals(Level.ExplosionInteraction.TNT, explosion.interaction());
        assertNull(session.client.m_6815_(skull.m_19879_()));
    }

    @Test
    void chargedSkullKillsHealsTheOwnerAndHurtsAllAroundButTheOwner() {
        session.server.difficulty = Difficulty.HARD;
        player.setHealth(5);
        // Only hit is struck by the skull, so near dying as well shows that the charged blast
        // reaches entities around the impact.
        Zombie hit = Game.zombie(0, 3), near = Game.zombie(2, 4);
        Game.use("charged_wither_hoe");
        Game.land(only(WitherSkullDangerousEntity.class));

        assertFalse(hit.m_6084_());
        assertEquals(800, hit.getEffect(MobEffects.f_19615_).getDuration());
        assertFalse(near.m_6084_());
        // 10 for the kill, 1 for the zombie hurt nearby; the owner, 3 blocks away, is spared.
        assertEquals(16.0F, player.getHealth());
        assertEquals(2.5F, session.server.explosions.get(0).radius());
    }

    @Test
    void skullWhoseTargetIsGoneExplodesInPlace() {
        Zombie zombie = Game.zombie(0, 20);
        Game.use("wither_hoe");
        WitherSkullDangerousEntity skull = only(WitherSkullDangerousEntity.class);
        // Two ticks of flight come first, so the skull is already in the air when m_146870_ is
        // called on the zombie, and one more tick is enough for it to blow up.
        session.tick(2);
        zombie.m_146870_();
        session.tick(1);

        assertTrue(skull.isRemoved());
        Explosion explosion = session.server.explosions.get(0);
        // The positions are compared as Vec3 strings, so the blast must sit at the skull's last
        // position to the printed precision.
        assertEquals(skull.m_20182_().toString(), new Vec3(explosion.x(), explosion.y(), explosion.z()).toString());
        assertEquals(1.25F, explosion.radius());
    }

    @Test
    void skullThatMeetsItsOwnerLeavesItUnhurt() {
        // The skull is built by hand, set dangerous and started at z = 5 with motion toward
        // negative z. Landing it must still give one explosion, yet leave the owner at 20 health
        // and without f_19615_.
        WitherSkullDangerousEntity skull = new WitherSkullDangerousEntity(session.server, player, 0, 0, -1);
        skull.setDangerous(true);
        skull.m_6034_(0, 64.5, 5);
        skull.m_20256_(new Vec3(0, 0, -1));
        session.server.m_7967_(skull);
        Game.land(skull);

        assertEquals(1, session.server.explosions.size());
        assertEquals(20.0F, player.getHealth());
        assertFalse(player.m_21023_(MobEffects.f_19615_));
    }

    @Test
    void onlyANormalSkullHonoursStrongBlocks() {
        WitherSkullDangerousEntity skull = new WitherSkullDangerousEntity(session.server, player, 0, 0, 1);
        Block obsidian = new Block(50, 1200, Set.of()), bedrock = new Block(-1, 3600000, Set.of());

        // A normal skull turns obsidian's 1200 into 0.8 but keeps bedrock's 3600000. Once the
        // skull is dangerous, bedrock gives 0.
        assertEquals(0.8F, resistance(skull, obsidian));
        assertEquals(3600000F, resistance(skull, bedrock));
        skull.setDangerous(true);
        assertEquals(0.0F, resistance(skull, bedrock));
    }

    private static float resistance(WitherSkullDangerousEntity skull, Block block) {
        // Only the server and the block state are real here. The other context arguments are null,
        // and the last one is the block's own resistance, the value the skull either passes
        // through or replaces.
        return skull.m_7077_(null, session.server, null, block.defaultBlockState(), null,
                block.getExplosionResistance(null, null, null, null));
    }
}
