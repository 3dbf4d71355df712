/*
 * Makes a single-stack hoe with 2000 durability that fires wither skulls and protects its holder.
 * On use, the client finds the living entity under the crosshair with rayCast. It sends that
 * entity's id, or 0, through WSHomingTargetPacket with the charged flag false, and then the stack
 * loses one point. The static launcher spawns an uncharged skull only on the server. While
 * carried, the hoe tags the player, grants resistance and saturation per config, and clears
 * wither. Hits apply wither and knockback, and each use, each hit and each mined block with
 * nonzero hardness costs one durability.
 */
package com.daldavel.witherhoemod.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.entity.HomingWitherSkullEntity;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;

import javax.annotation.Nullable;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1687;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3966;
import net.minecraft.class_5134;

public class WitherHoeItem extends class_1792 {

    private final double KNOCKBACK = 2.5;
    private final Multimap<class_1320, class_1322> attributeModifiers;

    public WitherHoeItem() {
        // Unlike the charged hoe, a max damage of 2000 is set, so the durability calls below wear
        // the stack down and can break it.
        super(new class_1792.class_1793().method_7894(class_1814.field_8903).method_7889(1).method_7895(2000));

        ImmutableMultimap.Builder<class_1320, class_1322> builder = ImmutableMultimap.builder();
        // Adds a flat 24 to attack damage, so with a player's base of 1 a main-hand hit deals 25.
        builder.put(class_5134.field_23721, new class_1322(field_8006, "Weapon modifier", 24.0D, class_1322.class_1323.field_6328));
        this.attributeModifiers = builder.build();
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // The camera entity and partial tick exist only on the client, so only the client pass
        // picks a target and sends the packet.
        if (world.method_8608()) {
            class_310 mc = class_310.method_1551();
            class_1297 cam = mc.field_1719;
            if (mc.field_1687 != null && cam != null) {
                class_3966 hitResult = this.rayCast(cam, mc.method_1488());

                if (hitResult != null) {
                    // Send a client-to-server packet if the player is looking at something
                    class_1297 target = hitResult.method_17782();
                    // The trailing false tells the receiver the shot is uncharged.
                    WSHomingTargetPacket.sendPacket(user.method_5628(), target.method_5628(), false);
                } else {
                    // Send a client-to-server packet if the player is not looking at anything
                    WSHomingTargetPacket.sendPacket(user.method_5628(), 0, false);
                }
            }
        }

        // Play shoot sound
        world.method_8486(user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_14588, class_3419.field_15248, 0.75f, 1f, false);

        // Damage tool
        stack.method_7956(1, user, (e) ->
                e.method_20236(hand)
        );

        // By this point the stack has lost one point of durability on each side of the call; if
        // that loss breaks it, the callback reports the break for the hand that was used.
        return class_1271.method_22427(stack);
    }

    /**
     * Does nothing on the client. The config flag chooses the homing entity, which takes the
     * target id if one is given, or a class_1687 skull, which ignores the target. Neither branch
     * marks its skull as charged.
     */
    public static void launchHomingWitherSkull(class_1309 user, class_1937 world, @Nullable class_1297 target) {
        if (!world.field_9236) {
            double xPow = user.method_5720().field_1352;
            double yPow = user.method_5720().field_1351;
            double zPow = user.method_5720().field_1350;

            if (Main.config.norm_with_hoe_new_skulls) {
                HomingWitherSkullEntity ws = new HomingWitherSkullEntity(world, user, xPow, yPow, zPow);
                ws.method_5808(user.method_23317(), user.method_23320(), user.method_23321(), user.method_5791() + 180, user.method_36455());
                // A speed of 1 and a divergence of 0 send the skull along the normalized look
                // vector with no spread.
                ws.method_7485(xPow, yPow, zPow, 1, 0);

                if (target != null) {
                    ws.setHomingTarget(target.method_5628());
                }

                world.method_8649(ws);
            } else {
                class_1687 ws = new class_1687(world, user, xPow, yPow, zPow);
                ws.method_5808(user.method_23317(), user.method_23320(), user.method_23321(), user.method_5791() + 180, user.method_36455());
                ws.method_7485(xPow, yPow, zPow, 1, 0);

                world.method_8649(ws);
            }
        }
    }

    // Finds the first living, non-spectator entity up to 150 blocks along the view direction
    private class_3966 rayCast(class_1297 entity, float partialTick) {
        // Eye height is used so that the ray follows what the camera sees.
        class_243 camPos = new class_243(entity.method_23317(), entity.method_23320(), entity.method_23321());
        class_243 rot = entity.method_5828(partialTick);
        double range = 150;
        class_243 end = camPos.method_1019(rot.method_1021(range));
        // Stretches the box from the entity to the end point and pads it by one block on each
        // side, so every entity near the ray gets tested.
        class_238 box = entity.method_5829().method_18804(end.method_1020(camPos)).method_1009(1, 1, 1);
        // Passes 150 squared, 22500, because the helper measures squared distance; it returns null
        // when nothing qualifies.
        return class_1675.method_18075(entity, camPos, end, box, e -> !e.method_7325() && e instanceof class_1309, range * range);
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 worldIn, class_1297 entityIn, int itemSlot, boolean isSelected) {
        // Applies to players in any slot this tick is called for, since isSelected is never read.
        if (entityIn instanceof class_1657) {
            class_1657 player = (class_1657) entityIn;

            if(!player.method_5752().contains("HasWitherHoe")) {
                player.method_5780("HasWitherHoe");
            }

            // Resistance logic
            if (Main.config.norm_with_hoe_resistance) {
                // The config value is an amplifier, so 0 gives Resistance I. The one-tick duration
                // means the effect must be renewed on each call and ends as soon as the hoe stops
                // ticking.
                player.method_6092(new class_1293(class_1294.field_5907, 1, Main.config.norm_with_hoe_res_lvl, true, false));
            }

            // Saturation logic
            if (Main.config.norm_with_hoe_saturation) {
                player.method_6092(new class_1293(class_1294.field_5922, 1, 0, true, false));
            }

            // Remove the wither effect from the holder
            if (player.method_6059(class_1294.field_5920)) {
                // Checked on every tick, so wither from any source lasts at most until the hoe's
                // next tick.
                player.method_6016(class_1294.field_5920);
            }
        }
    }

    /**
     * Wither lasts 200 ticks at the configured amplifier. Velocity is then set, not added: the
     * attacker's look x and z times 2.5, with y fixed at 0.5, so a level look along +Z gives (0,
     * 0.5, 2.5). One durability is then taken, and a break is reported for the attacker's active
     * hand.
     */
    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Apply 10 seconds of wither upon hit
        target.method_6092(new class_1293(class_1294.field_5920, 200, Main.config.norm_with_hoe_with_effect_attk, false, true));

        // Apply more knockback based on the attacker's pitch and yaw
        target.method_18800(attacker.method_5720().field_1352 * KNOCKBACK, 0.5, attacker.method_5720().field_1350 * KNOCKBACK);

        // Damage tool
        stack.method_7956(1, attacker, (e) ->
                e.method_20236(e.method_6058())
        );

        return false;
    }

    @Override
    public Multimap<class_1320, class_1322> method_7844(class_1304 slot) {
        // The damage bonus applies only when the hoe is in the main hand slot; all other slots use
        // the superclass result.
        return slot == class_1304.field_6173 ? this.attributeModifiers : super.method_7844(slot);
    }

    @Override
    public float method_7865(class_1799 stack, class_2680 state) {
        // Blocks in the class_3481 tag mine at ten times the default speed of 1.
        return state.method_26164(class_3481.field_33714) ? 10.0F : 1.0F;
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Wear is charged only on the server and only for blocks whose hardness is not 0, so
        // instantly broken blocks cost nothing; a break is reported for the main hand slot.
        if (!world.field_9236 && state.method_26214(world, pos) != 0.0F) {
            stack.method_7956(1, miner, (e) ->
                    e.method_20235(class_1304.field_6173)
            );
        }
        return true;
    }
}
