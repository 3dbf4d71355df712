// Stand-in for the game's AbstractHurtingProjectile (1.20.1, Mojang names, SRG members): a projectile pushed by its power.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractHurtingProjectile extends Projectile {
    public double f_36813_;
    public double f_36814_;
    public double f_36815_;

    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts at the shooter, owned by it, with a power of 0.1 along (ax, ay, az). */
    protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, LivingEntity shooter,
            double ax, double ay, double az, Level level) {
        this(type, level);
        moveTo(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.getYRot(), shooter.getXRot());
        double length = Math.sqrt(ax * ax + ay * ay + az * az);
        if (length != 0.0) {
            f_36813_ = ax / length * 0.1;
            f_36814_ = ay / length * 0.1;
            f_36815_ = az / length * 0.1;
        }
        m_5602_(shooter);
    }

    /**
     * Hits the first living entity whose box lies on this tick's path, moves, then adds the power
     * and slows down by the inertia.
     */
    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 from = m_20182_(), movement = m_20184_(), to = from.m_82549_(movement);
        EntityHitResult hit = ProjectileUtil.findEntity(this, from, to, m_20191_().m_82369_(movement).m_82400_(1.0),
                e -> e instanceof LivingEntity && canHitEntity(e), Double.MAX_VALUE, 0.3);
        if (hit != null) m_6532_(hit);
        m_20256_(movement.m_82549_(new Vec3(f_36813_, f_36814_, f_36815_)).m_82490_(m_6884_()));
        m_9236_().m_7106_(m_5967_(), to.f_82479_, to.f_82480_ + 0.5, to.f_82481_, 0, 0, 0);
        m_6034_(to.f_82479_, to.f_82480_, to.f_82481_);
    }

    protected float m_6884_() { return 0.95F; }
    protected ParticleOptions m_5967_() { return ParticleTypes.f_123762_; }
    protected boolean m_5931_() { return true; }
}
