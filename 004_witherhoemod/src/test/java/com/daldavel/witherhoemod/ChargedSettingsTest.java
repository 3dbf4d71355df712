/*
 * The config gives the two hoes opposite new-skull and knockback settings and turns
 * hoes_ignore_iframes off, so each check shows which setting a hoe actually reads.
 */
package com.daldavel.witherhoemod;

import static com.daldavel.witherhoemod.Game.only;
import static com.daldavel.witherhoemod.Game.player;
import static com.daldavel.witherhoemod.Game.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.WitherSkull;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each hoe reads its own settings, which differ here, and the iframe switch. */
class ChargedSettingsTest {
    @BeforeAll
    static void start() throws Exception {
        Game.start("""
                ["Global Settings".mainconfig]
                hoes_ignore_iframes = false
                ["Normal Wither Hoe".mainconfig]
                norm_with_hoe_new_skulls = false
                norm_with_hoe_melee_kb = 0.0
                ["Charged Wither Hoe".mainconfig]
                char_with_hoe_new_skulls = true
                char_with_hoe_melee_kb = 5.0
                """);
    }

    @BeforeEach
    void join() {
        Game.join();
    }

    @Test
    void eachHoeReadsItsOwnNewSkullsSetting() {
        // Because its new-skull setting is false, the normal hoe fires a skull whose class is
        // exactly WitherSkull, not a subclass. That skull is passed to m_146870_ before the
        // charged hoe is used.
        Game.use("wither_hoe");
        Projectile plain = only(Projectile.class);
        assertSame(WitherSkull.class, plain.getClass());
        plain.m_146870_();

        Game.use("charged_wither_hoe");
        // The charged hoe's own setting is true, so it fires the dangerous kind.
        assertTrue(only(WitherSkullDangerousEntity.class).isDangerous());
    }

    @Test
    void eachHoeReadsItsOwnKnockbackAndNeitherResetsIframesWhenTheyCount() {
        // Both zombies stand 2 blocks ahead on +z. The z velocities of 0.0 and 5.0 match each
        // hoe's knockback setting.
        Zombie normal = Game.zombie(0, 2), charged = Game.zombie(0, 2);
        session.give(player, 0, Game.item("wither_hoe"));
        player.attack(normal);
        session.give(player, 0, Game.item("charged_wither_hoe"));
        player.attack(charged);

        assertEquals(0.0, normal.m_20184_().f_82481_);
        assertEquals(5.0, charged.m_20184_().f_82481_);
        // With iframes not ignored, each hit leaves f_19802_ at 20 on its zombie.
        assertEquals(20, normal.f_19802_);
        assertEquals(20, charged.f_19802_);
    }
}
