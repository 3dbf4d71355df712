/*
 * Defines a subclass of class_1687 that replaces its parent's impact handling. method_7488 sends
 * an entity hit to method_7454 and a block hit to method_24920. Then, while field_9236 is false,
 * it explodes at the projectile's position and removes the projectile. Damage, explosion power and
 * block resistance all branch on method_7503. method_18002 packs the position, angles, owner id
 * and the three velocity fields into a class_2604.
 */
package com.daldavel.witherhoemod.entity;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1687;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class WitherSkullDangerousEntity extends class_1687 {
    /**
     * Constructs a new Wither Skull Entity
     *
     * @param world  A Minecraft World
     * @param owner  Owner of the Wither Skull
     * @param directionX Direction X component
     * @param directionY Direction Y component
     * @param directionZ Direction Z component
     */
    public WitherSkullDangerousEntity(class_1937 world, class_1309 owner, double directionX, double directionY, double directionZ) {
        super(world, owner, directionX, directionY, directionZ);

        // Starts at the owner's position offset by the direction components and copies the owner's
        // field_6031 and field_5965. For example, an owner at (10, 64, 10) with direction (1, 0,
        // 0) puts it at (11, 64, 10).
        this.method_5808(owner.method_23317() + directionX, owner.method_23318() + directionY, owner.method_23321() + directionZ, owner.field_6031, owner.field_5965);
        this.field_6004 = owner.field_5965;
        this.field_5982 = owner.field_6031;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // The parent's entity-hit logic runs first, and the damage below is applied on top of it.
        super.method_7454(entityHitResult);
        if(!this.field_6002.field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();
            boolean damaged;
            // Only a class_1309 owner is credited through method_29238 and gets the follow-up
            // below. With any other owner or no owner, the hit is a flat 5 from field_5846.
            if(owner instanceof class_1309) {
                class_1309 livingEntity = (class_1309)owner;
                // method_7503 selects tenfold damage: 150 instead of 15.
                if(this.method_7503()) {
                    damaged = entity.method_5643(class_1282.method_29238(this, livingEntity), 150.0F);
                } else {
                    damaged = entity.method_5643(class_1282.method_29238(this, livingEntity), 15);
                }

                if(damaged) {
                    // If the hit did damage and method_5805 holds for the target, method_5723
                    // runs; otherwise the owner gets method_6025(5).
                    if(entity.method_5805()) {
                        this.method_5723(livingEntity, entity);
                    } else {
                        livingEntity.method_6025(5);
                    }
                }
            } else {
                damaged = entity.method_5643(class_1282.field_5846, 5);
            }

            if(damaged && entity instanceof class_1309) {
                // The world's method_8407 value sets durationScale: field_5802 gives 10, which is
                // 200 ticks, and field_5807 gives 40, which is 800 ticks. Any other value leaves
                // 0, so no effect is added. The amplifier is fixed at 9.
                int durationScale = 0;
                if(this.field_6002.method_8407() == class_1267.field_5802)
                    durationScale = 10;
                else if(this.field_6002.method_8407() == class_1267.field_5807)
                    durationScale = 40;
                if(durationScale > 0)
                    ((class_1309) entity).method_6092(new class_1293(class_1294.field_5920, 20 * durationScale, 9));
            }
        }
    }

    protected void method_7488(class_239 hitResult) {
        class_239.class_240 type = hitResult.method_17783();
        if(type == class_239.class_240.field_1331) {
            this.method_7454((class_3966)hitResult);
        } else if(type == class_239.class_240.field_1332) {
            this.method_24920((class_3965)hitResult);
        }

        if(!this.field_6002.field_9236) {
            // The game rule field_19388 chooses which of the two destruction types the explosion
            // uses.
            class_1927.class_4179 destructionType = this.field_6002.method_8450().method_8355(class_1928.field_19388) ? class_1927.class_4179.field_18687 : class_1927.class_4179.field_18685;

            if(this.method_7503()) {
                this.field_6002.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.5F, false, destructionType);
            } else {
                this.field_6002.method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.25F, false, destructionType);
            }
            // Removal happens only in this branch, right after the explosion, so each impact
            // produces one explosion.
            this.method_5650();
        }
    }

    /**
     * Returns 0 when method_7503 is true. Otherwise it caps the value at 0.8 for block states
     * accepted by class_1528.method_6883, so max 3.0 becomes 0.8 while max 0.5 stays 0.5.
     */
    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        if(this.method_7503()) {
            return 0.0F;
        }
        return class_1528.method_6883(blockState) ? Math.min(0.8F, max) : max;
    }

    protected float method_7466() {
        return 0.95F;
    }

    public class_2596<?> method_18002() {
        class_1297 entity = this.method_24921();
        // A missing owner is sent as id 0.
        int ownerId = entity == null ? 0 : entity.method_5628();
        return new class_2604(this.method_5628(), this.method_5667(), this.method_23317(), this.method_23318(), this.method_23321(), this.field_5965, this.field_6031, this.method_5864(), ownerId, new class_243(this.field_7601, this.field_7600, this.field_7599));
    }
}
