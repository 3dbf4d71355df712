// Stand-in for the game's Level (1.20.1, Mojang names, SRG members): holds and ticks entities, records sounds, game events and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public enum ExplosionInteraction {
        NONE, BLOCK, MOB, TNT
    }

    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    public Difficulty difficulty = Difficulty.NORMAL;
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final DamageSources damageSources = new DamageSources();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public Entity m_6815_(int id) { return entities.get(id); }

    /**
     * Always true in this stub, which stores every entity, whereas the game can refuse an entity
     * and return false.
     */
    public boolean m_7967_(Entity entity) {
        addEntity(entity);
        return true;
    }

    public void addEntity(Entity entity) { entities.put(entity.m_19879_(), entity); }
    public void removeEntity(Entity entity) { entities.remove(entity.m_19879_(), entity); }
    public List<Entity> getAllEntities() { return List.copyOf(entities.values()); }

    public List<Entity> getEntities(Entity except, AABB box, Predicate<Entity> filter) {
        return getAllEntities().stream().filter(e -> e != except && e.m_20191_().intersects(box) && filter.test(e)).toList();
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return getEntities(null, box, e -> type.isInstance(e) && !e.m_5833_()).stream().map(type::cast).toList();
    }

    /** One game tick: each entity counts the tick and runs its own tick. */
    public void tick() {
        for (Entity entity : getAllEntities()) {
            if (!entity.isRemoved()) {
                entity.f_19797_++;
                entity.m_8119_();
            }
        }
    }

    public DamageSources m_269111_() { return damageSources; }
    public Difficulty m_46791_() { return difficulty; }

    /**
     * Only the sound is recorded; the player, position, category, volume and pitch are ignored,
     * and nothing is played as in the game.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void gameEvent(GameEvent event) { gameEvents.add(event); }

    /**
     * The explosion is only recorded: unlike the game, no block is broken and no entity is hurt or
     * pushed.
     */
    public Explosion m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, fire, interaction);
        explosions.add(explosion);
        return explosion;
    }

    /** Particles are drawn only on a client. */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) { }

    public void m_6493_(ParticleOptions particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
    }
}
