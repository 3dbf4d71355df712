/*
 * Projectile skull that can steer toward a tracked entity and explodes on impact. Its state sits
 * in four tracked data entries, registered in method_5693, written by the setters and the owner
 * constructor, and read by the tick, hit and render code; a homing target of 0 means none. Each
 * tick, a nonzero target bends motion toward that entity. On collision, method_7488 hands entity
 * hits to method_7454 for damage and a timed effect, then on the server explodes, hits nearby
 * living entities when charged, and calls method_31472.
 */
package com.daldavel.witherhoemod.entity;

import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.network.SpawnProjectileEntityPacket;
import com.daldavel.witherhoemod.registry.ModEntities;

import java.util.List;

import net.minecraft.class_1267;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1528;
import net.minecraft.class_1668;
import net.minecraft.class_1687;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class HomingWitherSkullEntity extends class_1668 {
    private static final class_2940<Boolean> CHARGED = class_2945.method_12791(HomingWitherSkullEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> DATA_TICK = class_2945.method_12791(HomingWitherSkullEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> DATA_CACHED_OWNER_ID = class_2945.method_12791(HomingWitherSkullEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> DATA_CACHED_HOMING_TARGET = class_2945.method_12791(HomingWitherSkullEntity.class, class_2943.field_13327);

    public HomingWitherSkullEntity(class_1937 world) {
        super(ModEntities.HOMING_WITHER_SKULL_ENTITY, world);
    }

    public HomingWitherSkullEntity(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Stores the owner's entity id for getCachedOwner; the other constructors leave it at the
     * default 0.
     */
    public HomingWitherSkullEntity(class_1937 world, class_1309 owner, double directionX, double directionY, double directionZ) {
        super(ModEntities.HOMING_WITHER_SKULL_ENTITY, owner, directionX, directionY, directionZ, world);
        this.field_6011.method_12778(DATA_CACHED_OWNER_ID, owner.method_5628());
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Raises DATA_TICK to 1 whenever it is at or below zero, so it reads 0 only before the
        // first tick.
        if(this.field_6011.method_12789(DATA_TICK) <= 0) {
            this.field_6011.method_12778(DATA_TICK, 1);
        }
        if(this.field_6011.method_12789(DATA_CACHED_HOMING_TARGET) != 0) {
            // The id is looked up in the world each tick; if nothing is found, steering is skipped
            // but the id is kept.
            class_1297 target = this.method_37908().method_8469(this.field_6011.method_12789(DATA_CACHED_HOMING_TARGET));
            if(target != null) {
                double targetX = target.method_23317();
                // Aims at the target's x and z and at its y raised by half the value from
                // method_5829().method_17940().
                double targetY = target.method_23318() + target.method_5829().method_17940() / 2.0;
                double targetZ = target.method_23321();
                double dirX = targetX - this.method_23317();
                double dirY = targetY - this.method_23318();
                double dirZ = targetZ - this.method_23321();

                this.method_23311();

                double distance = Math.sqrt(dirX * dirX + dirY * dirY + dirZ * dirZ);
                // Skips the division when the skull sits exactly on the aim point; the three
                // fields then keep their old values.
                if(distance != 0.0) {
                    // Unit direction times 0.1: a target 3 away in x and 4 up gives distance 5 and
                    // fields (0.06, 0.08, 0).
                    this.field_7601 = dirX / distance * 0.1;
                    this.field_7600 = dirY / distance * 0.1;
                    this.field_7599 = dirZ / distance * 0.1;
                }

                // Blends motion toward the target as old × 0.95 + unit direction × 0.25; with old
                // (1, 0, 0) and direction (3, 4, 0) the result is (0.95 + 0.15, 0.2, 0) = (1.1,
                // 0.2, 0).
                this.method_18799(this.method_18798().method_1021(0.95).method_1019(new class_243(dirX, dirY, dirZ).method_1029().method_1021(0.25)));
            }
        }
    }
    
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Damage and effects run only when field_9236 is false; the superclass call above runs
        // either way.
        if (!this.method_37908().field_9236) {
            class_1297 hitEntity = entityHitResult.method_17782();
            class_1297 owner = this.method_24921();

            boolean hitSuccess;
            // A living owner makes the hit deal 150 if charged or 15 otherwise, credited to the
            // owner; any other owner, including none, gives a flat 5.
            if (owner instanceof class_1309) {
                class_1309 livingEntity = (class_1309)owner;
                if (this.isCharged()) {
                    hitSuccess = hitEntity.method_5643(this.method_48923().method_48806(new class_1687(this.method_37908(), livingEntity, 0.0, 0.0, 0.0), livingEntity), 150.0F);
                } else {
                    hitSuccess = hitEntity.method_5643(this.method_48923().method_48806(new class_1687(this.method_37908(), livingEntity, 0.0, 0.0, 0.0), livingEntity), 15.0F);
                }

                // Only a landed hit counts: a surviving target goes to method_5723 with the owner,
                // a killed one gives the owner method_6025(5.0F).
                if (hitSuccess) {
                    if (hitEntity.method_5805()) {
                        this.method_5723(livingEntity, hitEntity);
                    } else {
                        livingEntity.method_6025(5.0F);
                    }
                }
            } else {
                hitSuccess = hitEntity.method_5643(this.method_48923().method_48831(), 5.0F);
            }

            // The timed effect applies after any landed hit on a living target, whatever the owner
            // is.
            if (hitSuccess) {
                if (hitEntity instanceof class_1309) {
                    int duration = 0;
                    // The effect lasts 20 × duration ticks: 200 on one difficulty, 800 on another,
                    // and no effect on the rest. The amplifier is always 9.
                    if (this.method_37908().method_8407() == class_1267.field_5802) {
                        duration = 10;
                    } else if (this.method_37908().method_8407() == class_1267.field_5807) {
                        duration = 40;
                    }

                    if (duration > 0) {
                        ((class_1309)hitEntity).method_6092(new class_1293(class_1294.field_5920, 20 * duration, 9));
                    }
                } 
            }
        }  
    }

    protected void method_7488(class_239 hitResult) {
        class_239.class_240 type = hitResult.method_17783();
        // Entity hits go to method_7454 and block hits to method_24920; other result types go
        // straight to the explosion.
        if (type == class_239.class_240.field_1331) {
            this.method_7454((class_3966)hitResult);
        } else if (type == class_239.class_240.field_1332) {
            this.method_24920((class_3965)hitResult);
        }

        if (!this.method_37908().field_9236) {
            class_1937.class_7867 destructionType = Main.config.new_skulls_damage_terrain ? class_1937.class_7867.field_40889 : class_1937.class_7867.field_40888;
            if(isCharged()) {
                this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 2.5F, false, destructionType);
                // Charged skulls also hit living entities in the skull's block box grown by 4 each
                // way, a 9×9×9 region; the owner is skipped, and the 150 damage lands only when
                // the owner is living.
                List<class_1309> entities = this.method_37908().method_18467(class_1309.class, new class_238(class_2338.method_49638(this.method_19538())).method_1014(4.0));
                for(class_1309 victim : entities) {
                    if(victim != this.method_24921()) {
                        if(this.method_24921() instanceof class_1309) victim.method_5643(this.method_48923().method_48806(new class_1687(this.method_37908(), (class_1309)this.method_24921(), 0.0, 0.0, 0.0), (class_1309)this.method_24921()), 150.0F);
                    }   
                }
            } else {
                // Uncharged skulls explode at half the charged power, 1.25 against 2.5, with no
                // area pass.
                this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.25F, false, destructionType);
            }
            // Reached after every server-side collision, whatever the result type.
            this.method_31472();
        }
    }

    /**
     * Charged skulls return 0 for every block; otherwise blocks failing class_1528.method_6883
     * keep max and others are capped at 0.8, so a max of 1.2 becomes 0.8 while 0.5 stays 0.5.
     */
    public float method_5774(class_1927 explosion, class_1922 world, class_2338 pos, class_2680 blockState, class_3610 fluidState, float max) {
        if(isCharged()) {
            return 0.0F;
        } else {
            return !class_1528.method_6883(blockState) ? max : Math.min(0.8F, max);
        }
    }

    protected float method_7466() {
        return 0.95F;
    }

    public boolean method_5863() {
        return false;
    }

    /**
     * Every damage call is ignored and reported as not taken.
     */
    public boolean method_5643(class_1282 source, float amount) {
        return false; 
    }

    protected class_2394 method_7467() {
        // Uses the same nonzero homing check as the renderer's tint.
        return this.getHomingTarget() != 0 ? class_2398.field_11240 : class_2398.field_11251;
    }

    public void setCharged(boolean charged) {
        this.field_6011.method_12778(CHARGED, charged);
    }
    
    public void setHomingTarget(int id) {
        // Passing 0 clears homing, since every reader treats 0 as no target.
        this.field_6011.method_12778(DATA_CACHED_HOMING_TARGET, id);
    }

    public int getHomingTarget() {
        return this.field_6011.method_12789(DATA_CACHED_HOMING_TARGET);
    }

    public int getTick() {
        return this.field_6011.method_12789(DATA_TICK);
    }

    public int getCachedOwner() {
        return this.field_6011.method_12789(DATA_CACHED_OWNER_ID);
    }

    protected boolean method_7468() {
        return false;
    }

    /**
     * Defaults are uncharged, tick 0, owner 0 and no target; each key above is given its starting
     * value here.
     */
    protected void method_5693() {
        this.field_6011.method_12784(CHARGED, false);
        this.field_6011.method_12784(DATA_TICK, 0);
        this.field_6011.method_12784(DATA_CACHED_OWNER_ID, 0);
        this.field_6011.method_12784(DATA_CACHED_HOMING_TARGET, 0);
    }

    public boolean isCharged() {
        return this.field_6011.method_12789(CHARGED);
    }

    public class_2596<class_2602> method_18002() {
        // Builds the spawn packet on ModEntities.HOMING_WS, the channel ClientMain hands to
        // SpawnProjectileEntityPacket.handle; the result is cast to this method's return type.
        return (class_2596<class_2602>) SpawnProjectileEntityPacket.sendPacket(this, ModEntities.HOMING_WS);
    }
}
