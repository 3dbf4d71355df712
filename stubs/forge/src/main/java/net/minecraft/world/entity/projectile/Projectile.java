// Stand-in for the game's Projectile (1.20.1, Mojang names, SRG members): owner, shooting, hit dispatch.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void m_5602_(Entity owner) { this.owner = owner; }
    public Entity m_19749_() { return owner; }

    /** Sends the projectile along (x, y, z) at the given speed; no spread is added. */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
    }

    @Override
    public void m_8119_() {
        if (!leftOwner) {
            leftOwner = owner == null || !m_20191_().m_82369_(m_20184_()).m_82400_(1.0).intersects(owner.m_20191_());
        }
    }

    /** What the projectile may hit: pickable entities, its owner only once it has left the owner. */
    protected boolean canHitEntity(Entity entity) {
        return entity.m_6087_() && !entity.m_5833_() && (leftOwner || entity != owner);
    }

    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY) {
            m_5790_((EntityHitResult) result);
        } else if (result.m_6662_() == HitResult.Type.BLOCK) {
            m_8060_((BlockHitResult) result);
        }
    }

    protected void m_5790_(EntityHitResult result) { }
    protected void m_8060_(BlockHitResult result) { }
}
