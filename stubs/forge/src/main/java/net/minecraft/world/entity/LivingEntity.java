// Stand-in for the game's LivingEntity (1.20.1, Mojang names, SRG members): health, hurt time, effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = getMaxHealth();
    private float lastHurt;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    @Override
    protected void m_8097_() { }

    @Override
    public void m_8119_() {
        effects.values().removeIf(effect -> !effect.tick());
        if (f_19802_ > 0) f_19802_--;
    }

    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(getMaxHealth(), health)); }
    public float getMaxHealth() { return 20.0F; }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    @Override
    public boolean m_6087_() { return m_6084_(); }

    /**
     * Within the invulnerable time (f_19802_ above 10) only the part of a hit above the last one
     * lands; otherwise the whole hit lands and starts 20 ticks of invulnerable time.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        if (f_19802_ > 10) {
            if (amount <= lastHurt) return false;
            setHealth(health - (amount - lastHurt));
        } else {
            f_19802_ = 20;
            setHealth(health - amount);
        }
        lastHurt = amount;
        return true;
    }

    public void m_5634_(float amount) { if (health > 0) setHealth(health + amount); }
    public void m_5997_(double x, double y, double z) { m_20256_(m_20184_().m_82549_(new Vec3(x, y, z))); }

    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.getEffect());
        if (old == null || effect.getAmplifier() > old.getAmplifier()
                || effect.getAmplifier() == old.getAmplifier() && effect.getDuration() > old.getDuration()) {
            effects.put(effect.getEffect(), effect);
        }
        return true;
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }

    /** Tells watching clients that the item in the hand broke; the stand-in shows nothing. */
    public void m_21190_(InteractionHand hand) { }
    public void m_21166_(EquipmentSlot slot) { }
}
