// The host's side of a short session of the Forge build: starts the mod through the launcher, then plays and prints.
package net.minecraftforge.fml;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        Launcher.start();
        Item hoe = ForgeRegistries.ITEMS.getValue(new ResourceLocation("whm", "wither_hoe"));
        Session session = new Session();
        ServerPlayer player = session.join(0, 64, 0, 0);
        player.setHealth(8);
        Zombie zombie = session.spawn(EntityType.ZOMBIE, 0, 64, 12);
        System.out.printf("Player #%d (health 8) faces zombie #%d, 12 blocks away%n", player.m_19879_(), zombie.m_19879_());
        ItemStack stack = session.give(player, 0, hoe);
        shoot(session, player, zombie, "Wither Hoe");
        System.out.printf("  hoe wear %d of %d%n", stack.getDamageValue(), hoe.getMaxDamage());
        session.give(player, 0, ForgeRegistries.ITEMS.getValue(new ResourceLocation("whm", "charged_wither_hoe")));
        shoot(session, player, zombie, "Charged Wither Hoe");

        zombie = session.spawn(EntityType.ZOMBIE, 0, 64, 2);
        stack = session.give(player, 0, hoe);
        player.attack(zombie);
        System.out.printf("Wither Hoe melee hit on zombie #%d: health %.1f, %s, pushed %s; hoe wear %d%n", zombie.m_19879_(),
                zombie.getHealth(), zombie.getEffect(MobEffects.f_19615_), zombie.m_20184_(), stack.getDamageValue());

        ServerPlayer other = session.join(3, 64, 0, 0);
        session.setFlying(player, true);
        session.tick(4);
        flight(player, "4 ticks flying with the hoe");
        System.out.printf("  smoke sent to player #%d: %d, to the flyer: %d%n", other.m_19879_(),
                session.server.particlesSent.stream().filter(p -> p.player() == other).count(),
                session.server.particlesSent.stream().filter(p -> p.player() == player).count());
        session.give(player, 0, null);
        session.tick(1);
        flight(player, "1 tick without it");
    }

    private static void flight(ServerPlayer player, String when) {
        Abilities abilities = player.m_150110_();
        System.out.printf("%s: may fly %b, flying %b, speed %.3f, tags %s%n", when, abilities.f_35936_, abilities.f_35935_,
                abilities.getFlyingSpeed(), player.m_19880_());
    }

    private static void shoot(Session session, ServerPlayer player, Zombie zombie, String hoe) {
        session.use(player, InteractionHand.MAIN_HAND);
        Entity skull = session.server.getAllEntities().stream().filter(e -> e instanceof Projectile).findFirst().orElseThrow();
        System.out.printf("%s: %d sound(s), skull #%d %s, on the client too: %b%n", hoe, session.server.sounds.size(),
                skull.m_19879_(), skull.getType(), session.client.m_6815_(skull.m_19879_()) != null);
        int ticks = 0;
        while (!skull.isRemoved() && ticks++ < 100) session.tick(1);
        System.out.printf("  landed after %d ticks: explosion %s; zombie health %.1f, %s; player health %.1f%n", ticks,
                session.server.explosions.get(session.server.explosions.size() - 1), zombie.getHealth(),
                zombie.getEffect(MobEffects.f_19615_), player.getHealth());
    }
}
