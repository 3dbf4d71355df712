/*
 * Implements a non-stacking item with no durability set. Using it launches a skull projectile from
 * above the user along their look vector, holding it grants configured effects and clears one, and
 * melee hits add an effect and knockback. method_7836 normalizes the look vector, picks
 * WitherSkullDangerousEntity or the plain class_1687 from Main.config, marks the projectile with
 * method_7502(true), sets its velocity and spawns it. No method here damages the stack.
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

public class ChargedWitherHoeItem extends class_1792 {
    /**
     * The spawned velocity is the look vector times SPEED, then times ACCEL. A look of (0, 0, 1)
     * becomes 3.25 and then 1.05625 along z.
     */
    private final double SPEED = 3.25D;
    private final double ACCEL = 0.325D;
    private final double KNOCKBACK = 1.5D;

    private final Multimap<class_1320, class_1322> attributeModifiers;
    /**
     * Holds only the most recently created projectile; each use overwrites it, and nothing outside
     * method_7836 reads it.
     */
    private class_1687 ws;

    /**
     * Constructor for the Charged Wither Hoe.
     * Made unbreakable, non-stackable. Added attack modifier.
     */
    public ChargedWitherHoeItem() {
        super(new class_1792.class_1793()
                .method_7894(class_1814.field_8904)
                .method_7889(1)
                .method_7892(class_1761.field_7916));

        /**
         * Add attack damage
         */
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Adds 249.0 through operation field_6328 under the parent's field_8006 id. method_7844
        // returns it for a single slot.
        builder.put(
                class_5134.field_23721,
                new class_1322(field_8006, "Weapon modifier", 249.0, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    /**
     * Always rendered with the enchantment glint.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Override for signature to spawn Charged WSkull.
     */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if(!world.field_9236) {
            // Dividing each component by the vector length gives the constructor a direction of
            // length one. For example, (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8).
            double mag = class_3532.method_15368(
                    user.method_5720().field_1352 * user.method_5720().field_1352 //x * x
                            + user.method_5720().field_1351 * user.method_5720().field_1351 //y * y
                            + user.method_5720().field_1350 * user.method_5720().field_1350); //z * z

            double xPow = user.method_5720().field_1352 / mag;
            double yPow = user.method_5720().field_1351 / mag;
            double zPow = user.method_5720().field_1350 / mag;

            if(Main.config.char_with_hoe_new_skulls) {
                this.ws = new WitherSkullDangerousEntity(world, user, xPow, yPow, zPow);
            } else {
                this.ws = new class_1687(world, user, xPow, yPow, zPow);
            }

            this.ws.method_7432(user);
            // This item calls method_7502(true); WitherHoeItem never does.
            this.ws.method_7502(true);
            // Overrides the position set by the WitherSkullDangerousEntity constructor, so the
            // shot starts 1.25 above the user's own Y rather than one direction length ahead.
            this.ws.method_23327(user.method_23317(), user.method_23318() + 1.25D, user.method_23321()); // move up to head height

            // Set the new velocities
            this.ws.method_18800(user.method_5720().field_1352 * SPEED, user.method_5720().field_1351 * SPEED, user.method_5720().field_1350 * SPEED);
            this.ws.field_7601 *= ACCEL; // X acceleration
            this.ws.field_7600 *= ACCEL; // Y acceleration
            this.ws.field_7599 *= ACCEL; // Z acceleration
            world.method_8649(this.ws);
        }
        // The sound sits outside the field_9236 check, so it plays either way, while the
        // projectile is spawned only when field_9236 is false.
        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14588, class_3419.field_15248, 0.75f, 1.0f, false);
        return class_1271.method_22427(stack);
    }

    /**
     * Resistance, saturation effects.
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 worldIn, class_1297 entityIn, int itemSlot, boolean isSelected) {
        // Only class_1657 holders are affected. Each effect lasts 1 tick and is reapplied on every
        // call, and removing effect 20 keeps it off while the item is held.
        if(entityIn instanceof class_1657) {
            class_1309 base = (class_1309) entityIn;
            // unbreakable effect (resistance)
            if (Main.config.char_with_hoe_resistance)
                base.method_6092(new class_1293(class_1291.method_5569(11), 1, 4, true, false)); // map effect onto player
            // saturation effect
            if (Main.config.char_with_hoe_saturation)
                base.method_6092(new class_1293(class_1291.method_5569(23), 1, 0, true, false));
            // Remove Wither effect from the holder
            if (base.method_6059(class_1291.method_5569(20)))
                base.method_6016(class_1291.method_5569(20));
        }
    }

    /**
     * Knockback sets the target's velocity to the attacker's look x and z times KNOCKBACK, with y
     * fixed at 0.25. A look of (0.6, 0, 0.8) gives (0.9, 0.25, 1.2).
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Add Wither effect to target, duration of 10 seconds given by 200 ticks (10 * 20 = 200)
        target.method_6092(new class_1293(class_1291.method_5569(20), 200, Main.config.char_with_hoe_with_effect_attk, false, true));
        // Knockback
        target.method_18800(attacker.method_5720().field_1352 * KNOCKBACK, 0.25D, attacker.method_5720().field_1350 * KNOCKBACK);
        return false;
    }

    /**
     * Main-hand attack damage modifier
     */
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        if(slot == class_1304.field_6173)
            return attributeModifiers;
        else
            return super.method_7844(slot);
    }
}
