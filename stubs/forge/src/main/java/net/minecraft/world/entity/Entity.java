// Stand-in for the game's Entity (1.20.1, Mojang names, SRG members).
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private boolean removed;
    private final Set<String> tags = new HashSet<>();

    public final SynchedEntityData f_19804_ = new SynchedEntityData();
    public int f_19802_;
    public int f_19797_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_6034_(0, 0, 0);
        m_8097_();
    }

    protected abstract void m_8097_();

    /**
     * Empty here; the game's base tick updates fire, fluids, portals and the previous position.
     */
    public void m_8119_() { }
    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public int m_19879_() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = type.width / 2;
        bb = new AABB(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_20090_() { m_6034_(x, y, z); }
    public float getYRot() { return yRot; }
    public float getXRot() { return xRot; }
    public AABB m_20191_() { return bb; }
    public float m_20206_() { return type.height; }
    public float m_20192_() { return type.height * 0.85F; }
    public double m_20188_() { return y + m_20192_(); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }

    /** The unit vector the entity faces: yaw 0 looks along +z, pitch 90 straight down. */
    public Vec3 m_20252_(float partialTicks) {
        // partialTicks is ignored, unlike the game, which blends from last tick's rotation below
        // 1.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public Set<String> m_19880_() { return tags; }
    /**
     * No limit here, unlike the game, which refuses new tags at 1024.
     */
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_5833_() { return false; }
    public boolean m_6084_() { return !removed; }
    public boolean isRemoved() { return removed; }

    public void m_146870_() {
        removed = true;
        level.removeEntity(this);
    }

    public boolean m_6469_(DamageSource source, float amount) { return false; }
    /**
     * Always false here; the game reports true while the entity burns.
     */
    public boolean m_6060_() { return false; }
    public boolean m_6087_() { return false; }
    public DamageSources m_269291_() { return level.m_269111_(); }

    /** Enchantment effects after a hit; the stand-in has no enchantments. */
    public void m_19970_(LivingEntity attacker, Entity target) { }
    /**
     * Drops the cause and position, which the game passes on with the event.
     */
    public void m_146852_(GameEvent event, Entity cause) { level.gameEvent(event); }

    public float m_7077_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, FluidState fluid, float resistance) {
        return resistance;
    }

    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
