/*
 * Defines an item that always shows a glint, launches skull projectiles, applies effects to its
 * holder and strikes hard at targets it hits. The method taking world, user and hand normalizes
 * the user's look vector and builds either a WitherSkullDangerousEntity or a plain class_1687,
 * depending on Main.config. It then places the skull above the user and spawns it, but only when
 * world.field_9236 is false, while the sound plays in every case. The method taking stack, world,
 * entity, slot and selected tags a player holder, applies effects gated by Main.config and removes
 * effect 20. The hit method puts effect 20 on the target and pushes it along the attacker's look.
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
    
    //Weapon's skull's speed
    private final double SPEED = 3.25;
    //Weapon's skull's acceleration
    private final double ACCEL = 0.325;
    //Knockback multiplier applied to hit targets
    private final double KNOCKBACK = 1.5;
    /**
     * Built once in the constructor and never changed; returned only for class_1304.field_6173, so
     * the 249.0 entry under class_5134.field_23721 applies in that slot alone.
     */
    private final Multimap<class_1320, class_1322> attributeModifiers;
    
    /**
     * Holds the most recently built skull; each server-side call replaces it, and it is only used
     * inside method_7836.
     */
    private class_1687 ws;
    
    public ChargedWitherHoeItem() {
        super(new class_1792.class_1793().method_7894(class_1814.field_8904).method_7889(1).method_7892(class_1761.field_7916));
        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Only one entry is stored, so the returned multimap has exactly one key.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 249.0, class_1322.class_1323.field_6328));
        attributeModifiers = builder.build();
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        //Always have a "hasGlint" effect.
        return true;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        
        // Spawning runs only when world.field_9236 is false; the sound below runs in both cases.
        if (!world.field_9236) {
            //Normalize the look direction so the skull flies where the player aims.
            double mag = class_3532.method_15355((float) (user.method_5720().field_1352 * user.method_5720().field_1352 + user.method_5720().field_1351 * user.method_5720().field_1351 + user.method_5720().field_1350 * user.method_5720().field_1350));
            // Dividing each component by mag gives a unit vector, e.g. a look of (0, 0, 2) gives
            // mag 2 and powers (0, 0, 1).
            double xPow = user.method_5720().field_1352 / mag;
            double yPow = user.method_5720().field_1351 / mag;
            double zPow = user.method_5720().field_1350 / mag;
            
            // The config flag picks the skull type; both get the same world, owner and unit
            // direction.
            if(Main.config.char_with_hoe_new_skulls) ws = new WitherSkullDangerousEntity(world, user, xPow, yPow, zPow);
            else ws = new class_1687(world, user, xPow, yPow, zPow);
            
            ws.method_7432(user);
            ws.method_7502(true);
            //This line sets the position of the projectile but -in this case- we add a little more to the Y to avoid self-damage.
            ws.method_23327(user.method_23317(), user.method_23318() + 1.25, user.method_23321());
            // Launches along the unit direction with SPEED 3.25 and 0.0 as the last argument,
            // before the values below are scaled.
            ws.method_7485(xPow, yPow, zPow, (float) SPEED, 0.0F);
            // Each of field_7601, field_7600 and field_7599 is multiplied by ACCEL 0.325, so a
            // component of 0.1 becomes 0.0325; this happens after method_7485 and before spawning.
            ws.field_7601 *= ACCEL;
            ws.field_7600 *= ACCEL;
            ws.field_7599 *= ACCEL;
            // Added to the world last, so it enters with its final position and scaled values.
            world.method_8649(ws);
        }

        // Plays at the user's position with 0.75F and 1.0F whether or not a skull was spawned.
        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14588, class_3419.field_15248, 0.75F, 1.0F, false);
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // Only players are affected; any other entity holding the stack is ignored.
        if(entity instanceof class_1657) {
            class_1657 base = (class_1657) entity;
            // The contains check keeps the tag from being added twice.
            if (!base.method_5752().contains("HasWitherHoe")) {
                base.method_5780("HasWitherHoe");
            }
            
            // Reapplied on each call with the arguments 1, 4, true, false; unlike WitherHoeItem,
            // the level here is fixed at 4 and not read from config.
            if(Main.config.char_with_hoe_resistance) base.method_6092(new class_1293(class_1291.method_5569(11), 1, 4, true, false));
            if(Main.config.char_with_hoe_saturation) base.method_6092(new class_1293(class_1291.method_5569(23), 1, 0, true, false));
            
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
        // Main.config.char_with_hoe_with_effect_attk, and the flags false, true.
        target.method_6092(new class_1293(class_1291.method_5569(20), 200, Main.config.char_with_hoe_with_effect_attk, false, true));
        // Uses only the attacker's horizontal look scaled by KNOCKBACK, plus a fixed 0.25; e.g. a
        // look x of 0.8 gives 1.2.
        target.method_18800(attacker.method_5720().field_1352 * KNOCKBACK, 0.25D, attacker.method_5720().field_1350 * KNOCKBACK);
        // Returns false in every case; unlike WitherHoeItem, no method_7956 call is made on the
        // stack here.
        return false;
    }
    
    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // Any other slot falls back to the superclass modifiers.
        return slot == class_1304.field_6173 ? attributeModifiers : super.method_7844(slot);
    }

}
