// Stand-in for the game's ProjectileUtil (1.20.1, SRG members): the entity ray cast.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    /** The entity nearest to from whose box the segment from -> to meets, within maxDistanceSqr. */
    public static EntityHitResult m_37287_(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        // Grows no entity box here (the inflate is 0.0), unlike the game, where this overload
        // grows each box by that entity's pick radius.
        return findEntity(shooter, from, to, box, filter, maxDistanceSqr, 0.0);
    }

    static EntityHitResult findEntity(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter,
            double maxDistanceSqr, double inflate) {
        EntityHitResult nearest = null;
        double best = maxDistanceSqr;
        for (Entity entity : shooter.m_9236_().getEntities(shooter, box, filter)) {
            AABB entityBox = entity.m_20191_().m_82400_(inflate);
            Optional<Vec3> hit = entityBox.contains(from) ? Optional.of(from) : entityBox.clip(from, to);
            if (hit.isPresent() && from.distanceToSqr(hit.get()) < best) {
                best = from.distanceToSqr(hit.get());
                nearest = new EntityHitResult(entity, hit.get());
            }
        }
        return nearest;
    }
}
