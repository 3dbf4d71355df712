// Stand-in for the game's DamageSources (1.20.1, Mojang names, SRG members): the sources the mod and the host use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.WitherSkull;

public class DamageSources {
    public DamageSource m_269104_(Entity projectile, LivingEntity owner) {
        return new DamageSource("mob_projectile", projectile, owner);
    }

    public DamageSource m_269383_(WitherSkull skull, Entity owner) {
        return new DamageSource("wither_skull", skull, owner);
    }

    public DamageSource m_269425_() { return new DamageSource("magic", null, null); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
}
