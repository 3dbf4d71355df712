/*
 * Fabric entry point that registers the TOML-serialized config, keeps its instance in a static
 * field, then sets up items and the tick listener.
 */
package com.daldavel.witherhoemod;

import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.listeners.EventListener;
import com.daldavel.witherhoemod.registry.ModItems;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.fabricmc.api.ModInitializer;

public class Main implements ModInitializer {

	public static final String MODID = "whm";
	public static IConfig config;

	@Override
	public void onInitialize() {
		// Configuration
		AutoConfig.register(IConfig.class, Toml4jConfigSerializer::new);
		// Must follow register and come before EventListener.init, whose tick callback reads
		// Main.config.
		config = AutoConfig.getConfigHolder(IConfig.class).getConfig();

		ModItems.init();

		EventListener.init();
	}
}
