/*
 * Subclass of class_1687 whose method_7488 sorts a hit result by type, sending entity hits to
 * method_7454 and block hits to method_24920, and then, when field_9236 is false, calls
 * method_8537 at the entity's position and removes the entity with method_31472. The flag from
 * method_7503 sets three values: the damage amount in method_7454, the strength passed to
 * method_8537, and whether method_5774 returns 0.
 */
package com.daldavel.witherhoemod.entity;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1687;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class WitherSkullDangerousEntity extends class_1687 {
    public WitherSkullDangerousEntity(class_1937 world) {
        super(class_1299.field_6130, world);
    }

    /**
     * Passes the owner and the three direction components straight to the superclass, and keeps no
     * state of its own.
     */
    public WitherSkullDangerousEntity(class_1937 world, class_1309 owner, double directionX, double directionY, double directionZ) {
        super(world, owner, directionX, directionY, directionZ);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The superclass handling runs first, before the damage below.
        super.method_7454(entityHitResult);
        // Everything below is skipped when field_9236 is true, so damage and the effect only
        // happen in the other case.
        if (!this.field_6002.field_9236) {
            class_1297 target = entityHitResult.method_17782();
            boolean dealtDamage;
            class_1297 shooter = this.method_24921();

            if (shooter instanceof class_1309) {
                if (this.method_7503()) {
                    // When method_7503 is true the amount is ten times larger: 150 instead of 15.
                    dealtDamage = target.method_5643(class_1282.method_29238(this, (class_1309) shooter), 150.0F);
                } else {
                    dealtDamage = target.method_5643(class_1282.method_29238(this, (class_1309) shooter), 15.0F);
                }

                // Only a successful method_5643 continues: a target that still passes method_5805
                // goes to method_5723 with the shooter, and otherwise the shooter gets
                // method_6025(5.0F).
                if (dealtDamage) {
                    if (target.method_5805()) {
                        this.method_5723((class_1309) shooter, target);
                    } else {
                        ((class_1309)shooter).method_6025(5.0F);
                    }
                }
            } else {
                // With no class_1309 shooter, the damage uses field_5846 and the smaller amount 5,
                // and nothing is done to the shooter.
                dealtDamage = target.method_5643(class_1282.field_5846, 5.0F);
            }

            if (dealtDamage && target instanceof class_1309) {
                int duration = 0;
                // Difficulties other than these two leave duration at 0, so no effect is applied. The
                // effect lasts 20 * duration ticks: 200 for 10, 800 for 40.
                if (this.field_6002.method_8407() == class_1267.field_5802) {
                    duration = 10;
                } else if (this.field_6002.method_8407() == class_1267.field_5807) {
                    duration = 40;
                }

                // The third argument, 9, is passed the same way for both durations.
                if (duration > 0) {
                    ((class_1309) target).method_6092(new class_1293(class_1294.field_5920, 20 * duration, 9));
                }
            }
        }
    }

    /**
     * This method is called upon impact
     * @param hitResult return type of collision
     */
    @Override
    protected void method_7488(class_239 hitResult) {
        class_239.class_240 hitType = hitResult.method_17783();
        if (hitType == class_239.class_240.field_1331) {
            // The cast is valid only because the hit type was checked first; other types skip both
            // calls.
            this.method_7454((class_3966) hitResult);
        } else if (hitType == class_239.class_240.field_1332) {
            this.method_24920((class_3965) hitResult);
        }

        // The entity is removed only inside this branch.
        if (!this.field_6002.field_9236) {
            /* Block destruction depends on the game rule */
            class_1927.class_4179 destructionType;
            if (this.field_6002.method_8450().method_8355(class_1928.field_19388)) {
                destructionType = class_1927.class_4179.field_18687;
            } else {
                destructionType = class_1927.class_4179.field_18685;
            }

            if (this.method_7503()) {
                // The strength is 2.5 when method_7503 is true and 1.25 otherwise. The false
                // argument and the chosen destructionType are passed the same way in both calls.
                this.field_6002.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.5F, false, destructionType);
            } else {
                this.field_6002.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.25F, false, destructionType);
            }

            this.method_31472();
        }
    }

    @Override
    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        // Every block gets 0 when method_7503 is true. Otherwise, blocks accepted by
        // class_1528.method_6883 are capped at 0.8: max 3.0 gives 0.8 and max 0.5 stays 0.5. All
        // other blocks keep max.
        if (this.method_7503()) {
            return 0.0F;
        } else {
            return class_1528.method_6883(blockState) ? Math.min(0.8F, max) : max;
        }
    }

    @Override
    protected float method_7466() {
        // A fixed 0.95 replaces the superclass value.
        return 0.95F;
    }
}
