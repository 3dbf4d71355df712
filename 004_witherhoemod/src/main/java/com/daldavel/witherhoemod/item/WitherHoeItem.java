/*
 * Defines a skull-launching item like ChargedWitherHoeItem, except that it wears its stack, reads
 * the resistance level from config and launches the skull another way. When world.field_9236 is
 * false, it reads the user's look vector unchanged and builds a WitherSkullDangerousEntity or
 * class_1687 according to Main.config. It then passes a vector from shootSkullVector, of length
 * SPEED along the aim, to method_18799 and shifts the skull's method_36454 value by 180 before
 * spawning it. Each use and each hit calls method_7956 with 1 on the stack. The inventory and hit
 * methods tag the player, apply effects and push targets much as the charged item does.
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
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class WitherHoeItem extends class_1792 {

    //Weapon's skull's speed
    private final double SPEED = 3.25;
    //Weapon's skull's acceleration
    private final double ACCEL = 1;
    //Knockback multiplier applied to hit targets
    private final double KNOCKBACK = 1.5;
    /**
     * Holds a single 24.0 entry under class_5134.field_23721, returned only for
     * class_1304.field_6173.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;

    /**
     * Replaced on every server-side use and only used inside method_7836.
     */
    private class_1687 ws;

    public WitherHoeItem() {
        super(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1).method_7895(2000).method_7892(class_1761.field_7916));
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 24.0D, class_1322.class_1323.field_6328));
        attributeModifiers = builder.build();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // The look vector is taken unchanged here; shootSkullVector does the normalizing
            // later.
            double xPow = user.method_5720().field_1352;
            double yPow = user.method_5720().field_1351;
            double zPow = user.method_5720().field_1350;

            if(Main.config.norm_with_hoe_new_skulls) this.ws = new WitherSkullDangerousEntity(world, user, xPow, yPow, zPow);
            else this.ws = new class_1687(world, user, xPow, yPow, zPow);

            ws.method_7432(user);
            ws.method_23327(user.method_23317(), user.method_23318() + 1.25, user.method_23321());
            // The doubles are narrowed to float, and the result has length SPEED, e.g. a look of
            // (0, 0, 1) gives (0, 0, 3.25).
            class_243 vec3d = this.shootSkullVector((float)xPow, (float)yPow, (float)zPow);
            ws.method_18799(vec3d);
            // With ACCEL at 1, these three multiplications leave the values as they were.
            ws.field_7601 *= ACCEL;
            ws.field_7600 *= ACCEL;
            ws.field_7599 *= ACCEL;
            // Takes method_36454 modulo 360 and subtracts 180, e.g. 90 becomes -90, while -90
            // becomes -270 because Java's % keeps the sign of its left operand.
            ws.method_36456(ws.method_36454() % 360f - 180f);
            world.method_8649(ws);
        }

        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14588, class_3419.field_15248, 0.75F, 1.0F, false);
        // Calls method_7956 with 1 on the used stack; the lambda calls method_20236 with the hand
        // that was used.
        stack.method_7956(1, user, (player) -> player.method_20236(hand));
        return class_1271.method_22427(stack);
    }
    
    //Normalizes the aim direction and scales it to the skull's speed.
    private class_243 shootSkullVector(float x, float y, float z) {
        // Adding (0, 0, 0) leaves the vector unchanged; e.g. (3, 0, 4) becomes (0.6, 0, 0.8), then
        // (1.95, 0, 2.6).
        return new class_243(x, y, z).method_1029().method_1031(0.0, 0.0, 0.0).method_1021(SPEED);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        if(entity instanceof class_1657) {
            class_1657 base = (class_1657) entity;
            // The contains check keeps the tag from being added twice.
            if (!base.method_5752().contains("HasWitherHoe")) {
                base.method_5780("HasWitherHoe");
            }
            //Apply resistance and saturation effects if they are enabled in config.
            if (Main.config.norm_with_hoe_resistance) base.method_6092(new class_1293(class_1291.method_5569(11), 1, Main.config.norm_with_hoe_res_lvl, true, false));
            // Saturation uses a fixed amplifier of 0, while resistance above takes its level from
            // Main.config.norm_with_hoe_res_lvl.
            if (Main.config.norm_with_hoe_saturation) base.method_6092(new class_1293(class_1291.method_5569(23), 1, 0, true, false));

            // Effect 20 is removed from the holder whenever present, the same effect this item
            // puts on targets it hits.
            if (base.method_6059(class_1291.method_5569(20))) {
                base.method_6016(class_1291.method_5569(20));
            }
        }
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Applies effect 20 with 200, an amplifier from
        // Main.config.norm_with_hoe_with_effect_attk, and the flags false, true.
        target.method_6092(new class_1293(class_1291.method_5569(20), 200, Main.config.norm_with_hoe_with_effect_attk, false, true));
        // Uses only the attacker's horizontal look scaled by 1.5, plus a fixed 0.25; e.g. a look z
        // of -0.6 gives -0.9.
        target.method_18800(attacker.method_5720().field_1352 * KNOCKBACK, 0.25, attacker.method_5720().field_1350 * KNOCKBACK);
        // Here the lambda passes method_6058 of the attacker to method_20236, since no hand
        // parameter is given to this method.
        stack.method_7956(1, attacker, (player) -> player.method_20236(player.method_6058()));
        return false;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Any other slot falls back to the superclass modifiers.
        return slot == class_1304.field_6173 ? attributeModifiers : super.method_7844(slot);
    }
}
