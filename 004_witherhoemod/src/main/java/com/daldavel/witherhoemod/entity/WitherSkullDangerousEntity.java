package com.daldavel.witherhoemod.entity;

import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.init.ModEntities;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

/**
 * Wither skull projectile that can home in on a target entity and explodes on impact.
 * A dangerous skull makes a bigger explosion that also damages living entities within a radius of 4 blocks
 * and ignores the explosion resistance of blocks.
 */
public class WitherSkullDangerousEntity extends AbstractHurtingProjectile {
    /**
     * Synched data: whether the skull is dangerous, the tick marker, the cached owner entity ID and the cached homing target entity ID.
     */
    private static final EntityDataAccessor<Boolean> DATA_SUPER =           SynchedEntityData.m_135353_(WitherSkullDangerousEntity.class, EntityDataSerializers.f_135035_);
    /**
     * DATA_TICK starts at 0 and becomes 1 on the first m_8119_ call. No other value is ever
     * written, so it only tells a skull that has never ticked from one that has.
     */
    private static final EntityDataAccessor<Integer> DATA_TICK =            SynchedEntityData.m_135353_(WitherSkullDangerousEntity.class, EntityDataSerializers.f_135028_);
    /**
     * This stays 0 under the forge constructor. The shooter constructor overwrites it with the
     * shooter's id, which getCachedOwner exposes.
     */
    private static final EntityDataAccessor<Integer> DATA_CACHED_OWNER_ID = SynchedEntityData.m_135353_(WitherSkullDangerousEntity.class, EntityDataSerializers.f_135028_);
    /**
     * A value of 0 means there is no homing target, so an entity whose id is 0 cannot be homed on.
     * m_5967_ uses the same test to pick its particle.
     */
    private static final EntityDataAccessor<Integer> DATA_CACHED_HOMING_TARGET = SynchedEntityData.m_135353_(WitherSkullDangerousEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Constructor for internal forge use
     * @param type Entity type of the entity
     * @param world world instance
     */
    public  WitherSkullDangerousEntity(EntityType<WitherSkullDangerousEntity> type, Level world) { super(type, world); }
    /**
     * Constructor for the creation of the entity in the world.
     * @param worldIn Instance of the world
     * @param shooter Entity that shoots the skull
     * @param accelX x acceleration component
     * @param accelY y acceleration component
     * @param accelZ z acceleration component
     */
    public  WitherSkullDangerousEntity(Level worldIn, LivingEntity shooter, double accelX, double accelY, double accelZ) {
        super(ModEntities.WITHER_SKULL_DANGEROUS.get(), shooter, accelX, accelY, accelZ, worldIn);
        this.f_19804_.m_135381_(DATA_CACHED_OWNER_ID, shooter.m_19879_());
    }
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.f_19804_.m_135370_(DATA_TICK) <= 0)
            this.f_19804_.m_135381_(DATA_TICK,1);
        // Homing runs only while a nonzero target id is set. The id is looked up again on every
        // call.
        if (f_19804_.m_135370_(DATA_CACHED_HOMING_TARGET) != 0) {
            // When the lookup returns null, the else branch below detonates the skull where it is.
            Entity target = m_9236_().m_6815_(f_19804_.m_135370_(DATA_CACHED_HOMING_TARGET));
            if (target != null) {
                double limX = target.m_20185_();
                // The skull aims at half of m_20206_() above the target's m_20186_(), not at its
                // base.
                double limY = target.m_20186_() + (target.m_20206_() / 2.0F);
                double limZ = target.m_20189_();
                double xM = limX - this.m_20185_();
                double yM = limY - this.m_20186_();
                double zM = limZ - this.m_20189_();
                this.m_20090_();
                // For an offset of (3, 0, 4), distance is 5.
                double distance = Math.sqrt(xM * xM + yM * yM + zM * zM);
                // This guard prevents division by zero when the skull sits exactly on the aim
                // point. In that case the previous f_36813_..f_36815_ values are kept.
                if (distance != 0.0D) {
                    // The offset is scaled to length 0.1. The (3, 0, 4) example gives (0.06, 0,
                    // 0.08).
                    this.f_36813_ = xM / distance * 0.1D;
                    this.f_36814_ = yM / distance * 0.1D;
                    this.f_36815_ = zM / distance * 0.1D;
                }
                // The new value keeps 0.95 of the current m_20184_() and adds the offset, after
                // m_82541_(), scaled by 0.25. The result bends gradually toward the target instead
                // of snapping onto it.
                this.m_20256_(this.m_20184_().m_82490_(0.95D).m_82549_(new Vec3(xM, yM, zM).m_82541_().m_82490_(0.25D)));
            } else {
                // Homing target is gone: explode in place
                if (!m_9236_().f_46443_) {
                    // This branch runs only when f_46443_ is false. TNT lets the blast break
                    // blocks, while NONE leaves terrain untouched.
                    Level.ExplosionInteraction mode = IConfig.COMMON.new_skulls_damage_terrain.get() ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE;
                    if (isDangerous()) {
                        m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.5F, false, mode);
                        List<LivingEntity> entities = m_9236_().m_45976_(LivingEntity.class, new AABB(BlockPos.m_274446_(this.m_20182_())).m_82400_(4));
                        for (LivingEntity e : entities) {
                            // The owner is excluded. If the owner is not a LivingEntity, no nearby
                            // entity is damaged at all.
                            if (e != this.m_19749_() && this.m_19749_() instanceof LivingEntity le) {
                                // This path makes only one damage call, of char_new_skulls_damage.
                                boolean hurt = e.m_6469_(m_269291_().m_269383_(new WitherSkull(m_9236_(), le, 0, 0, 0), le),  IConfig.COMMON.char_new_skulls_damage.get().floatValue());
                                if (IConfig.COMMON.hoes_ignore_iframes.get()) e.f_19802_ = 0;
                                if (IConfig.COMMON.hoe_lifesteal.get() && hurt)
                                    if (this.m_19749_() instanceof LivingEntity leo) leo.m_5634_(1F);
                            }
                        }
                    } else m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.25F, false, mode);
                    // The skull is removed right after exploding, so a later call cannot detonate
                    // it again.
                    this.m_146870_();
                }
            }
        }
    }
    /**
     * Inflicts damage on the hit entity.
     * @param result result of the entity hit
     */
    @Override
    protected void m_5790_(final EntityHitResult result) {
        super.m_5790_(result);
        if (!m_9236_().f_46443_) {
            final Entity entity = result.m_82443_();
            final Entity owner = m_19749_();
            boolean hurt = false;
            // f_19802_ is zeroed both before and after the damage calls when hoes_ignore_iframes
            // is on. Doing it before lets this hit land, and doing it after lets the next hit
            // land.
            if (IConfig.COMMON.hoes_ignore_iframes.get())
                entity.f_19802_ = 0;
            // Damage credited to the owner applies only when the owner is a LivingEntity and is
            // not the entity that was hit.
            if (owner instanceof LivingEntity living && (owner != entity)) {
                boolean hurtWithSkull;
                // Calculate damage based on the type of skull
                if (isDangerous()) {
                    float attackDamage = IConfig.COMMON.char_new_skulls_damage.get().floatValue();
                    // Two separate calls are made: half damage from the first source, then full
                    // damage from a WitherSkull source. With the charged default of 150 these are
                    // 75 and 150, and with the normal default of 15 they are 7.5 and 15.
                    hurt = entity.m_6469_(m_9236_().m_269111_().m_269104_(this, living),  attackDamage / 2F);
                    hurtWithSkull = entity.m_6469_(m_9236_().m_269111_().m_269383_(new WitherSkull(m_9236_(), living, 0, 0, 0), living), attackDamage);
                } else {
                    float attackDamage = IConfig.COMMON.norm_new_skulls_damage.get().floatValue();
                    hurt = entity.m_6469_(m_9236_().m_269111_().m_269104_(this, living), attackDamage / 2F);
                    hurtWithSkull = entity.m_6469_(m_9236_().m_269111_().m_269383_(new WitherSkull(m_9236_(), living, 0, 0, 0), living), attackDamage);
                }
                // A hit counts if either call returns true.
                if (hurt || hurtWithSkull) {
                    // While the target is alive, m_19970_ runs and lifesteal gives 1. When the
                    // target dies, the owner gets 10 regardless of hoe_lifesteal.
                    if (entity.m_6084_()) {
                        m_19970_(living, entity);
                        if (IConfig.COMMON.hoe_lifesteal.get()) living.m_5634_(1.0F);
                    } else living.m_5634_(10);
                }
            } else if (owner != entity) hurt = entity.m_6469_(m_9236_().m_269111_().m_269425_(), 5F);
            // Only `hurt` gates the effect. A success from hurtWithSkull alone applies no effect.
            if (hurt && entity instanceof LivingEntity livingEntity) {
                int duration = 0;
                // NORMAL gives 10 seconds (200 ticks) and HARD gives 40 seconds (800 ticks). Other
                // difficulties give no effect, and the amplifier is always 9.
                if (m_9236_().m_46791_() == Difficulty.NORMAL)
                    duration = 10;
                else if (m_9236_().m_46791_() == Difficulty.HARD)
                    duration = 40;
                if (duration > 0)
                    livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20 * duration, 9));
            }
            if (IConfig.COMMON.hoes_ignore_iframes.get())
                entity.f_19802_ = 0;
        }
    }
    /**
     * Explodes on impact. A dangerous skull makes a bigger explosion and additionally damages all living entities
     * within a radius of 4 blocks except the owner.
     * @see #m_5790_(EntityHitResult)
     * @param result the hit result, forwarded to the entity or block hit logic
     */
    @Override
    protected void m_6532_(HitResult result) {
        HitResult.Type hitType = result.m_6662_();
        if (hitType == HitResult.Type.ENTITY) {
            // An entity hit goes through m_5790_ first, so that entity takes its direct damage
            // before the explosion.
            this.m_5790_((EntityHitResult)result);
        } else if (hitType == HitResult.Type.BLOCK) {
            this.m_8060_((BlockHitResult)result);
        }
        // The game event fires only when something was actually hit.
        if (hitType != HitResult.Type.MISS)
            this.m_146852_(GameEvent.f_157777_,this.m_19749_());
        // The explosion, the area damage and the removal all run only when f_46443_ is false.
        if (!m_9236_().f_46443_) {
            Level.ExplosionInteraction mode = IConfig.COMMON.new_skulls_damage_terrain.get() ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE;
            if (isDangerous()) {
                // A dangerous skull gets radius 2.5, and a normal one gets 1.25.
                m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2.5F, false, mode);
                List<LivingEntity> entities = m_9236_().m_45976_(LivingEntity.class, new AABB(BlockPos.m_274446_(this.m_20182_())).m_82400_(4));
                for (LivingEntity e : entities) {
                    if (e != this.m_19749_() && this.m_19749_() instanceof LivingEntity le) {
                        // With the default of 150, each nearby entity takes two calls of 75 and
                        // 150.
                        float attackDamage = IConfig.COMMON.char_new_skulls_damage.get().floatValue();
                        boolean hurt = e.m_6469_(m_9236_().m_269111_().m_269104_(this, le),  attackDamage / 2F);
                        boolean hurtWithSkull = e.m_6469_(m_269291_().m_269383_(new WitherSkull(m_9236_(), le, 0, 0, 0), le),  attackDamage);
                        if (IConfig.COMMON.hoes_ignore_iframes.get())
                            e.f_19802_ = 0;
                        if (IConfig.COMMON.hoe_lifesteal.get() && (hurt || hurtWithSkull))
                            if (this.m_19749_() instanceof LivingEntity leo)
                                leo.m_5634_(1F);
                    }
                }
            } else m_9236_().m_255391_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.25F, false, mode);
            // The skull is removed after exploding, so it cannot detonate twice.
            this.m_146870_();
        }
    }
    /**
     * A dangerous skull ignores block explosion resistance; otherwise blocks below 3600000 resistance are capped at 0.8.
     */
    @Override
    public float m_7077_( Explosion explosionIn, BlockGetter worldIn, BlockPos pos, BlockState blockStateIn, FluidState fluidState, float resistance) {
        // Returning 0 for every block means that dangerous blasts disregard all block resistance.
        if (isDangerous()) {
            return 0.0F;
        } else {
            // The comparison uses the block's own getExplosionResistance, but the returned value
            // caps the passed-in resistance. A block of 1200 yields at most 0.8, while blocks at
            // or above 3600000 keep the passed value.
            return blockStateIn.m_60734_().getExplosionResistance(blockStateIn, worldIn, pos, explosionIn) < 3600000.0F ? Math.min(0.8F, resistance) : resistance;
        }
    }
    /**
     * The trail particle depends on whether a homing target is set.
     * @return Particle options for the entity
     */
    @Override
    protected @NotNull ParticleOptions m_5967_() { return getHomingTarget() != 0 ? ParticleTypes.f_123744_ : ParticleTypes.f_123762_;}
    @Override
    protected float m_6884_() { return super.m_6884_(); }
    @Override
    public boolean m_6060_() { return false; }
    @Override
    public boolean m_6087_() { return false; }
    /**
     * The skull cannot be damaged.
     * @param source damage source
     * @param amount damage amount
     * @return Always false
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Defines the synched data of the entity.
     */
    @Override
    protected void m_8097_() {
        // These are the starting values, so a skull is not dangerous, has no target, and has owner
        // 0 until the setters or the shooter constructor change them.
        this.f_19804_.m_135372_(DATA_SUPER, false);
        this.f_19804_.m_135372_(DATA_TICK, 0);
        this.f_19804_.m_135372_(DATA_CACHED_OWNER_ID, 0);
        this.f_19804_.m_135372_(DATA_CACHED_HOMING_TARGET, 0);
    }
    /**
     * @return Whether the synched value for dangerous is true
     */
    public boolean isDangerous() { return this.f_19804_.m_135370_(DATA_SUPER);  }
    /**
     * @param dangerous whether to be dangerous or not.
     */
    public void setDangerous(boolean dangerous) { this.f_19804_.m_135381_(DATA_SUPER, dangerous); }
    /**
     * Sets the entity id of the homing target.
     * @param id the entity id to home in on
     */
    public void setHomingTarget(int id) { this.f_19804_.m_135381_(DATA_CACHED_HOMING_TARGET, id); }
    /**
     * @return the entity id of the homing target
     */
    public int getHomingTarget() { return this.f_19804_.m_135370_(DATA_CACHED_HOMING_TARGET); }
    /**
     * @return the synched tick value
     */
    public int getTick() { return this.f_19804_.m_135370_(DATA_TICK); }
    /**
     * @return the entity id of the cached shooter
     */
    public int getCachedOwner() { return this.f_19804_.m_135370_(DATA_CACHED_OWNER_ID); }
    @Override
    protected boolean m_5931_() { return false; }
    @Override
    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
}
