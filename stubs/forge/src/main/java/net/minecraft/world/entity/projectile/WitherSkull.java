// Stand-in for the game's WitherSkull (1.20.1, Mojang names, SRG members): the plain skull, with its dangerous flag.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * A dangerous skull slows by the same 0.95 inertia as the base class in this stub, unlike the
 * game, where a dangerous skull uses 0.73.
 */
public class WitherSkull extends AbstractHurtingProjectile {
    private static final EntityDataAccessor<Boolean> DATA_DANGEROUS = SynchedEntityData.m_135353_(WitherSkull.class, EntityDataSerializers.f_135035_);

    public WitherSkull(EntityType<? extends WitherSkull> type, Level level) { super(type, level); }

    public WitherSkull(Level level, LivingEntity shooter, double ax, double ay, double az) {
        super(EntityType.WITHER_SKULL, shooter, ax, ay, az, level);
    }

    @Override
    protected void m_8097_() { f_19804_.m_135372_(DATA_DANGEROUS, false); }
    public boolean isDangerous() { return f_19804_.m_135370_(DATA_DANGEROUS); }
    public void m_37629_(boolean dangerous) { f_19804_.m_135381_(DATA_DANGEROUS, dangerous); }

    /** 8 damage from a living owner, else 5 magic damage. */
    @Override
    protected void m_5790_(EntityHitResult result) {
        if (m_9236_().f_46443_) return;
        // Unlike the game, a hit here neither heals the owner nor gives the target the wither
        // effect; only the damage is dealt.
        if (m_19749_() instanceof LivingEntity owner) {
            result.m_82443_().m_6469_(m_269291_().m_269383_(this, owner), 8.0F);
        } else {
            result.m_82443_().m_6469_(m_269291_().m_269425_(), 5.0F);
        }
    }

    /** Explodes (radius 1) and is gone. */
    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!m_9236_().f_46443_) {
            m_9236_().m_255391_(this, m_20185_(), m_20186_(), m_20189_(), 1.0F, false, Level.ExplosionInteraction.MOB);
            m_146870_();
        }
    }
}
