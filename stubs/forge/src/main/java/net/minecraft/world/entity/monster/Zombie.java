// Stand-in for the game's Zombie (1.20.1, Mojang names): a living target that stands still.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
    public Zombie(EntityType<Zombie> type, Level level) { super(type, level); }
}
