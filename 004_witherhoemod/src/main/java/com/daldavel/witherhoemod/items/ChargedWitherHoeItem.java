/*
 * An EPIC-rarity hoe that fires a skull when used, buffs and cleanses whoever carries it, and
 * afflicts what it strikes. On use, the client ray-casts up to 150 for a living entity and sends a
 * CWSHomingTargetPacket holding the player's id and the target's id, or 0 for none; launchHomingWS
 * builds the projectile only on the server. The damage modifier map and knockback factor are
 * per-instance fields that only applyConfigurableStats fills from config, so it must run before
 * any hit or attribute lookup.
 */
package com.daldavel.witherhoemod.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;
import com.daldavel.witherhoemod.init.ModNetwork;
import com.daldavel.witherhoemod.network.CWSHomingTargetPacket;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ChargedWitherHoeItem extends Item {

    /**
     * Multiplies the x and z parts of the attacker's m_20154_ vector in m_7579_. It stays 0.0
     * until applyConfigurableStats sets it.
     */
    private double KNOCKBACK;

    /**
     * Main-hand modifier map returned by m_7167_. It is null until applyConfigurableStats builds
     * it.
     */
    private Multimap<Attribute, AttributeModifier> weaponAttributes;

    public ChargedWitherHoeItem() {
        super(new Item.Properties().m_41497_(Rarity.EPIC).m_41487_(1));
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level worldIn, Player entityIn, InteractionHand handIn) {
        ItemStack item = entityIn.m_21120_(handIn);

        // The client picks the homing target and asks the server to launch the skull
        if (worldIn.f_46443_) {
            Minecraft mc = Minecraft.m_91087_();
            Entity cam = mc.f_91075_;
            // With no client world or no camera entity, no packet is sent, so nothing is launched.
            if (mc.f_91073_ != null && cam != null) {
                EntityHitResult hitResult = rayCast(cam, mc);
                if (hitResult != null) {
                    Entity target = hitResult.m_82443_();
                    ModNetwork.sendPacketToServer(new CWSHomingTargetPacket(entityIn.m_19879_(), target.m_19879_()));
                } else {
                    // The target id 0 is sent when the ray cast found no living entity in range.
                    ModNetwork.sendPacketToServer(new CWSHomingTargetPacket(entityIn.m_19879_(), 0));
                }
            }
        }

        worldIn.m_6263_(entityIn, entityIn.m_20185_(), entityIn.m_20186_(), entityIn.m_20189_(), SoundEvents.f_12558_, SoundSource.PLAYERS, 0.75F, 1.0F);
        return InteractionResultHolder.m_19090_(item);
    }

    /**
     * Does nothing on the client branch. The char_with_hoe_new_skulls flag picks the mod's skull,
     * which alone can receive target, or a vanilla WitherSkull, which ignores target. Both
     * branches give the constructor the normalized vector, then call m_6686_ with the raw vector
     * and factors 1.0 and 0.0.
     */
    public static void launchHomingWS(LivingEntity entityIn, Level worldIn, @Nullable Entity target) {
        if (!worldIn.f_46443_) {
            if(IConfig.COMMON.char_with_hoe_new_skulls.get()) {
                WitherSkullDangerousEntity ws = new WitherSkullDangerousEntity(worldIn, entityIn,
                    entityIn.m_20154_().m_82541_().f_82479_,
                    entityIn.m_20154_().m_82541_().f_82480_,
                    entityIn.m_20154_().m_82541_().f_82481_);

                // The owner is set to the launcher, and the skull is then placed at the launcher's
                // x and z with y raised by m_20192_().
                ws.m_5602_(entityIn);
                ws.setDangerous(true);
                ws.m_6034_(entityIn.m_20185_(),
                    entityIn.m_20186_() + entityIn.m_20192_(),
                    entityIn.m_20189_());
                ws.m_6686_(entityIn.m_20154_().f_82479_,
                    entityIn.m_20154_().f_82480_,
                    entityIn.m_20154_().f_82481_,
                    1.0F, 0.0F);

                // A null target leaves the skull with no homing id set.
                if (target != null) {
                    ws.setHomingTarget(target.m_19879_());
                }

                worldIn.m_7967_(ws);
            } else {
                WitherSkull ws = new WitherSkull(worldIn,
                    entityIn,
                    entityIn.m_20154_().m_82541_().f_82479_,
                    entityIn.m_20154_().m_82541_().f_82480_,
                    entityIn.m_20154_().m_82541_().f_82481_);

                // This mirrors the first branch: owner, a true flag, start position and m_6686_
                // with the same arguments.
                ws.m_5602_(entityIn);
                ws.m_37629_(true);
                ws.m_6034_(entityIn.m_20185_(),
                    entityIn.m_20186_() + entityIn.m_20192_(),
                    entityIn.m_20189_());
                ws.m_6686_(entityIn.m_20154_().f_82479_,
                    entityIn.m_20154_().f_82480_,
                    entityIn.m_20154_().f_82481_,
                    1.0F, 0.0F);

                worldIn.m_7967_(ws);
            }
        }
    }

    // Finds the first living, non-spectator entity along the view direction
    private EntityHitResult rayCast(Entity entity, Minecraft mc) {
        // The start height uses m_20188_ rather than the m_20186_ that the sound call uses.
        Vec3 camPos = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
        Vec3 rot = entity.m_20252_(mc.m_91296_());
        // The end point is this 150 taken along rot from camPos. The box spans the entity's box
        // swept toward that end and is padded by 1 on each axis.
        double range = 150.0D;
        Vec3 end = camPos.m_82549_(rot.m_82490_(range));
        AABB box = entity.m_20191_().m_82369_(end.m_82546_(camPos)).m_82377_(1D, 1D, 1D);

        // Only LivingEntity instances whose m_5833_() is false qualify. The limit passed is range
        // * range = 22500. A null result becomes target id 0 in m_7203_.
        return ProjectileUtil.m_37287_(entity, camPos, end, box, e -> !e.m_5833_() && e instanceof LivingEntity, range * range);
    }

    @Override
    public void m_6883_(ItemStack stack, Level worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        if (entityIn instanceof Player base) {
            // The contains check keeps the "HasWitherHoe" tag from being added twice.
            if (!base.m_19880_().contains("HasWitherHoe")) {
                base.m_20049_("HasWitherHoe");
            }
            if (IConfig.COMMON.char_with_hoe_resistance.get()) {
                // The amplifier is fixed at 4 here, while the plain hoe reads its level from
                // config.
                base.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1, 4, true, false));
            }
            if (IConfig.COMMON.char_with_hoe_saturation.get()) {
                base.m_7292_(new MobEffectInstance(MobEffects.f_19618_, 1, 0, true, false));
            }

            // This strips from the holder the same effect that m_7579_ gives targets.
            if (base.m_21023_(MobEffects.f_19615_)) {
                base.m_21195_(MobEffects.f_19615_);
            }
        }
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        target.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 20000, IConfig.COMMON.char_with_hoe_with_effect_attk.get(), false, true));
        target.m_5997_(attacker.m_20154_().f_82479_ * KNOCKBACK, 0.25D, attacker.m_20154_().f_82481_ * KNOCKBACK);
        if (IConfig.COMMON.hoes_ignore_iframes.get()) target.f_19802_ = 0;
        if (IConfig.COMMON.hoe_lifesteal.get()) attacker.m_5634_(2.0F);
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // The main hand gets the config-built map; every other slot falls back to Item's default.
        return equipmentSlot == EquipmentSlot.MAINHAND ? weaponAttributes : super.m_7167_(equipmentSlot);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        // Returns 10.0 for blocks in the BlockTags.f_144281_ tag and 1.0 for any other block.
        return state.m_204336_(BlockTags.f_144281_) ? 10.0F : 1.0F;
    }

    /**
     * Rebuilds the map with a single ADDITION modifier of char_with_hoe_melee_damage under Item's
     * f_41374_ UUID, then rereads knockback. Calling it again replaces both fields with the
     * current config values.
     */
    public void applyConfigurableStats() {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", IConfig.COMMON.char_with_hoe_melee_damage.get(), AttributeModifier.Operation.ADDITION));
        weaponAttributes = builder.build();

        KNOCKBACK = IConfig.COMMON.char_with_hoe_melee_kb.get();
    }
}
