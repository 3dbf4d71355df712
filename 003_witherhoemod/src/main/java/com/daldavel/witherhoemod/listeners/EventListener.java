/*
 * Lets players fly while they hold a wither hoe, and takes flight away otherwise. init registers a
 * world-tick callback that, for a world whose method_8608 is false, checks each player's main-hand
 * and off-hand against their inventory lists. It then writes the result into the field_7503 flags.
 * The config option norm_with_hoe_flight gates the grant, and method_7355 is called after each
 * change.
 */
package com.daldavel.witherhoemod.listeners;

import com.daldavel.witherhoemod.Main;
import com.daldavel.witherhoemod.item.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.item.WitherHoeItem;

import net.fabricmc.fabric.api.event.world.WorldTickCallback;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

/**
 * Handles events and executes logic accordingly
 * */
public class EventListener {

    public static void init() {

        // The lambda runs on every tick, so dupesPresent and every check below are rebuilt from
        // scratch each time; nothing carries over between ticks.
        WorldTickCallback.EVENT.register(listener -> {

            if (!listener.method_8608()) {

                for (class_1657 player : listener.method_18456()) {

                    boolean dupesPresent = false;

                    // dupesPresent becomes true when the main-hand stack is a WitherHoeItem or
                    // ChargedWitherHoeItem and at least one stack in this list is either type.
                    for (class_1799 item : player.field_7514.field_7547){ //Main Inventory/Hotbar

                        boolean mainHand = player.field_7514.method_7391().method_7909() instanceof WitherHoeItem //Main Hand
                                || player.field_7514.method_7391().method_7909() instanceof ChargedWitherHoeItem;

                        boolean dupe = item.method_7909() instanceof WitherHoeItem //Dupe
                                || item.method_7909() instanceof  ChargedWitherHoeItem;

                        if (mainHand && dupe) {
                            dupesPresent = true;
                        }

                    }

                    // Same test for the off-hand slot, index 40, against the field_7544 list;
                    // either loop alone is enough to set the flag.
                    for (class_1799 item : player.field_7514.field_7544){ //Offhand

                        boolean offHand = player.field_7514.method_5438(40).method_7909() instanceof WitherHoeItem //Off Hand
                                || player.field_7514.method_5438(40).method_7909() instanceof ChargedWitherHoeItem;

                        boolean dupe = item.method_7909() instanceof WitherHoeItem
                                || item.method_7909() instanceof ChargedWitherHoeItem;

                        if (offHand && dupe) {
                            dupesPresent = true;
                        }

                    }

                    // When field_7477 is set, both this branch and the one below are skipped,
                    // leaving the flags untouched.
                    if (dupesPresent && !player.field_7503.field_7477 && Main.config.norm_with_hoe_flight) {

                        player.field_7503.field_7478 = true; //MayFly
                        player.method_7355(); //Has to be updated on client side
                        // Skips the revoke block so the grant is not undone in the same tick.
                        continue;

                    }

                    // Every player not granted above reaches this, including hoe holders when
                    // norm_with_hoe_flight is false, so flight is cleared each tick unless
                    // field_7477 or method_7325 is true.
                    if (!player.field_7503.field_7477 && !player.method_7325() ) {

                        player.field_7503.field_7478 = false;
                        player.field_7503.field_7479 = false;
                        player.method_7355();

                    }
                }
            }
        });
    }
}
