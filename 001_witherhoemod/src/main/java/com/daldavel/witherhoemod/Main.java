/*
 * Common entry point that loads the TOML-backed config into a static field, runs the item and
 * entity setup, then registers the server handler for the homing-target channel.
 */
package com.daldavel.witherhoemod;

import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.network.WSHomingTargetPacket;
import com.daldavel.witherhoemod.registry.ModEntities;
import com.daldavel.witherhoemod.registry.ModItems;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;

public class Main implements ModInitializer {

    public static final String MODID = "whm";

    /**
     * Null until onInitialize runs; the skull's terrain-damage choice reads it, so it must be
     * loaded before any skull collides.
     */
    public static IConfig config;

    /**
     * Built from MODID and a fixed path, so changing MODID also changes the channel id that
     * clients must send on.
     */
    public static final class_2960 WS_HOMING_CHANNEL = new class_2960(MODID, "ws_homing_target_channel");

    @Override
    public void onInitialize() {
        // The class has to be registered with AutoConfig before its holder is fetched on the next
        // line.
        AutoConfig.register(IConfig.class, Toml4jConfigSerializer::new);
        config = AutoConfig.getConfigHolder(IConfig.class).getConfig();

        ModItems.init();
        ModEntities.init();
        ServerPlayNetworking.registerGlobalReceiver(WS_HOMING_CHANNEL, WSHomingTargetPacket::handle);
    }
}
