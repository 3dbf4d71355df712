/*
 * Client-only entry point that registers IConfig with AutoConfig as TOML, then keeps the loaded
 * config in a static field.
 */
package com.daldavel.witherhoemod;

import com.daldavel.witherhoemod.config.IConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientMain implements ClientModInitializer {

    /**
     * Null until onInitializeClient has run, so client code must read it only afterwards.
     */
    public static IConfig config;

    @Override
    public void onInitializeClient() {
        AutoConfig.register(IConfig.class, Toml4jConfigSerializer::new);
        config = AutoConfig.getConfigHolder(IConfig.class).getConfig();
    }
}
