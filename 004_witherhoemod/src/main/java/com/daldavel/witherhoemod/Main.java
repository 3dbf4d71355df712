/*
 * Serves as the Forge entry point of the mod with id whm. The constructor registers the items, the
 * entities and the common config, then adds commonSetup to the mod bus and an EventListener to the
 * game bus. Networking and the configured hoe stats are set up in commonSetup.
 */
package com.daldavel.witherhoemod;

import com.daldavel.witherhoemod.config.IConfig;
import com.daldavel.witherhoemod.init.ModEntities;
import com.daldavel.witherhoemod.init.ModItems;
import com.daldavel.witherhoemod.init.ModNetwork;
import com.daldavel.witherhoemod.listeners.EventListener;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(Main.MODID)
public class Main {

    public static final String MODID = "whm";

    public Main() {
        ModItems.init();
        ModEntities.init();
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, IConfig.COMMON_SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::commonSetup);
        MinecraftForge.EVENT_BUS.register(new EventListener());
    }

    // Runs once the config is loaded, so the hoes read the configured stats
    private void commonSetup(FMLCommonSetupEvent event) {
        ModNetwork.initNetwork();
        ModItems.applyConfigurableParameters();
    }
}
