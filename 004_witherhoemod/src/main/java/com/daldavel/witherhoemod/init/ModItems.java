/*
 * Registers the two hoes and the core item through a deferred item register, then later pushes
 * config values into the hoe instances. init attaches the register to the mod event bus.
 * applyConfigurableParameters needs the registry entries to be filled first.
 */
package com.daldavel.witherhoemod.init;

import com.daldavel.witherhoemod.items.ChargedWitherHoeItem;
import com.daldavel.witherhoemod.items.WitherCoreItem;
import com.daldavel.witherhoemod.items.WitherHoeItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "whm");

    public static void init() {
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static final RegistryObject<Item> WITHER_HOE = ITEMS.register("wither_hoe", WitherHoeItem::new);
    public static final RegistryObject<Item> CHARGED_WITHER_HOE = ITEMS.register("charged_wither_hoe", ChargedWitherHoeItem::new);
    public static final RegistryObject<Item> WITHER_CORE = ITEMS.register("wither_core", WitherCoreItem::new);

    /**
     * Both casts hold because each entry was registered with that exact class's constructor. This
     * must run before a hoe's attribute map or knockback is read, since until then those fields
     * stay unset.
     */
    public static void applyConfigurableParameters() {
        ((WitherHoeItem) WITHER_HOE.get()).applyConfigurableStats();
        ((ChargedWitherHoeItem) CHARGED_WITHER_HOE.get()).applyConfigurableStats();
    }
}
