/*
 * On each world tick, when method_8608() is false, this visits every player tagged HasWitherHoe.
 * It checks whether a wither hoe of either type is in the selected stack or in slot 40, and
 * removes the tag if neither is. It then sets or clears the field_7478/field_7479 flags, gated by
 * the flight config, and syncs them through method_7355.
 */
package com.daldavel.witherhoemod.listeners;

import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import net.fabricmc.fabric.api.event.world.WorldTickCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

public class EventListener {
    public static void init() {
        WorldTickCallback.EVENT.register((world) -> {
            // When method_8608() is true, no tag or flag changes happen on this world.
            if (!world.method_8608()) {
                for (class_1657 player : world.method_18456()) {
                    // Check the Player's Data to confirm they have the Hoe
                    boolean hasTag = player.method_5752().contains("HasWitherHoe");
                    if (hasTag) {
                        // If they do, are they holding a Hoe?
                        boolean dupesPresent = false;
                        boolean hasHoe = false;
                        // mainHand depends only on the selected stack, so it is the same on every
                        // pass: if field_7547 is non-empty and that stack is a hoe, hasHoe is set,
                        // and any hoe in field_7547 also sets dupesPresent.
                        for (class_1799 item : player.method_31548().field_7547) {
                            boolean mainHand = player.method_31548().method_7391().method_7909() instanceof WitherHoeItem || player.method_31548().method_7391().method_7909() instanceof ChargedWitherHoeItem;
                            boolean dupe = item.method_7909() instanceof WitherHoeItem || item.method_7909() instanceof ChargedWitherHoeItem;
                            if (mainHand) {
                                hasHoe = true;
                            }
                            if (mainHand && dupe) {
                                dupesPresent = true;
                            }
                        }
                        // Same pattern for field_7544, but it tests slot 40 instead of the
                        // selected stack.
                        for (class_1799 item : player.method_31548().field_7544) {
                            boolean offHand = player.method_31548().method_5438(40).method_7909() instanceof WitherHoeItem || player.method_31548().method_5438(40).method_7909() instanceof ChargedWitherHoeItem;
                            boolean dupe = item.method_7909() instanceof WitherHoeItem || item.method_7909() instanceof ChargedWitherHoeItem;
                            if (offHand) {
                                hasHoe = true;
                            }
                            if (offHand && dupe) {
                                dupesPresent = true;
                            }
                        }
                        // Once the tag is removed, later ticks skip this player until the tag is
                        // added again.
                        if (!hasHoe) {
                            player.method_5752().remove("HasWitherHoe");
                        }
                        // Nothing changes while field_7477 is true; otherwise, without a match,
                        // both flags are cleared unless method_7325() is true.
                        if (dupesPresent && !player.method_31549().field_7477 && Main.config.norm_with_hoe_flight) {
                            // If so, allow them to fly
                            player.method_31549().field_7478 = true;
                            player.method_7355();
                        } else if (!player.method_31549().field_7477 && !player.method_7325()) {
                            player.method_31549().field_7478 = false;
                            player.method_31549().field_7479 = false;
                            player.method_7355();
                        }
                    }
                }
            }
        });
    }

}
