/*
 * Implements a non-stacking item with 2000 durability that works like ChargedWitherHoeItem. Using
 * it launches a skull projectile along the look vector, holding it grants configured effects and
 * clears one, and melee hits add an effect and knockback. It differs in five ways: it reads the
 * norm_ keys of Main.config, leaves method_7502 unset, uses an ACCEL of 1.0, carries a 24.0 damage
 * modifier, and spends one durability point per use and per hit through method_7956.
 */
package com.daldavel.witherhoemod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1687;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class WitherHoeItem extends class_1792 {
    private final double SPEED = 3.25D;
    /**
     * Multiplying by 1.0 leaves the SPEED-scaled velocity unchanged. A look of (0, 0, 1) launches
     * at 3.25 along z, against the charged item's 1.05625.
     */
    private final double ACCEL = 1.0D;
    private final double KNOCKBACK = 1.5D;

    private final Multimap<class_1320, class_1322> attributeModifiers;
    /**
     * Overwritten on every use and read only within method_7836.
     */
    private class_1687 ws;

    /**
     * Constructor for the Wither HOE.
     * Non-stackable, 2000 durability.
     * Using it fires a wither skull
     */
    public WitherHoeItem() {
        super(new class_1792.class_1793()
                .method_7894(class_1814.field_8903)
                .method_7889(1)
                .method_7895(2000)
                .method_7892(class_1761.field_7916));

        /**
         * Add attack damage
         */
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(
                class_5134.field_23721,
                new class_1322(field_8006, "Weapon modifier", 24.0D, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }



    /**
     * Override for signature to spawn WSkull.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if(!world.field_9236) {
            // Normalizes the look vector for the constructor. For example, (3, 0, 4) has length 5
            // and becomes (0.6, 0, 0.8).
            double mag = class_3532.method_15368(
                user.method_5720().field_1352 * user.method_5720().field_1352 //x * x
                + user.method_5720().field_1351 * user.method_5720().field_1351 //y * y
                + user.method_5720().field_1350 * user.method_5720().field_1350); //z * z

            double xPow = user.method_5720().field_1352 / mag;
            double yPow = user.method_5720().field_1351 / mag;
            double zPow = user.method_5720().field_1350 / mag;

            if(Main.config.norm_with_hoe_new_skulls) {
                this.ws = new WitherSkullDangerousEntity(world, user, xPow, yPow, zPow);
            } else {
                this.ws = new class_1687(world, user, xPow, yPow, zPow);
            }
            // Unlike the charged item, method_7502 is never called, so the projectile keeps
            // whatever value its constructor sets.
            this.ws.method_7432(user);
            // This position replaces the one set by the WitherSkullDangerousEntity constructor.
            this.ws.method_23327(user.method_23317(), user.method_23318() + 1.25D, user.method_23321()); // move up to head height

            // Set the new velocities
            this.ws.method_18800(user.method_5720().field_1352 * SPEED, user.method_5720().field_1351 * SPEED, user.method_5720().field_1350 * SPEED);
            this.ws.field_7601 *= ACCEL; // X acceleration
            this.ws.field_7600 *= ACCEL; // Y acceleration
            this.ws.field_7599 *= ACCEL; // Z acceleration
            world.method_8649(this.ws);
        }
        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14588, class_3419.field_15248, 0.75f, 1.0f, false);
        // Durability is spent outside the field_9236 check, so every use costs one point whichever
        // way the check goes. The lambda passes the hand that was used to method_20236.
        stack.method_7956( 1, user, player -> player.method_20236(hand));
        return class_1271.method_22427(stack);
    }

    /**
     * Resistance, saturation effects.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 worldIn, class_1297 entityIn, int itemSlot, boolean isSelected) {
        // Only class_1657 holders are affected, and the 1-tick effects are reapplied on every
        // call. The resistance amplifier comes from norm_with_hoe_res_lvl instead of the charged
        // item's fixed 4.
        if(entityIn instanceof class_1657) {
            class_1309 base = (class_1309) entityIn;
            // unbreakable effect (resistance)
            if (Main.config.norm_with_hoe_resistance)
                base.method_6092(new class_1293(class_1291.method_5569(11), 1, Main.config.norm_with_hoe_res_lvl, true, false));
            // saturation effect
            if (Main.config.norm_with_hoe_saturation)
                base.method_6092(new class_1293(class_1291.method_5569(23), 1, 0, true, false));
            // Remove Wither effect from the holder
            if (base.method_6059(class_1291.method_5569(20)))
                base.method_6016(class_1291.method_5569(20));
        }
    }

    /**
     * Knockback sets the target's velocity to the attacker's look x and z times 1.5, with y fixed
     * at 0.25, exactly as in the charged item.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Add Wither effect to target (wither), duration of 10 seconds given by 200 ticks (10 * 20 = 200)
        target.method_6092(new class_1293(class_1291.method_5569(20), 200, Main.config.norm_with_hoe_with_effect_attk, false, true));
        // Knockback
        target.method_18800(attacker.method_5720().field_1352 * KNOCKBACK, 0.25D, attacker.method_5720().field_1350 * KNOCKBACK);
        // Each hit costs one durability point. This method receives no hand, so the lambda gets
        // one from the attacker with method_6058.
        stack.method_7956( 1, attacker, player -> player.method_20236(player.method_6058()));
        return false;
    }

    /**
     * Main-hand attack damage modifier
     */
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Any slot other than field_6173 falls back to the parent's modifiers, so the 24.0 bonus
        // applies only in that slot.
        if(slot == class_1304.field_6173)
            return attributeModifiers;
        else
            return super.method_7844(slot);
    }
}
