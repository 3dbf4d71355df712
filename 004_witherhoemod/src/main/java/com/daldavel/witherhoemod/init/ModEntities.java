/*
 * Registers the mod's one entity type, the dangerous wither skull, under the "whm" namespace. The
 * deferred register only takes effect once init has attached it to the mod event bus.
 */
package com.daldavel.witherhoemod.init;

import com.daldavel.witherhoemod.entity.WitherSkullDangerousEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * Every entry added to this register is created later, by the registry pass that follows init,
     * not when this static field is set.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "whm");

    public static void init() {
        ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    /**
     * The type is built from the skull's constructor with the MISC category and a tracking range
     * of 64. Its id string comes from the same "whm" namespace and "wither_skull_dangerous" name
     * as the registry key.
     */
    public static final RegistryObject<EntityType<WitherSkullDangerousEntity>> WITHER_SKULL_DANGEROUS =
            ModEntities.ENTITY_TYPES
                    .register("wither_skull_dangerous", () -> EntityType.Builder
                            .<WitherSkullDangerousEntity>m_20704_(WitherSkullDangerousEntity::new,
                                    MobCategory.MISC)
                            .m_20699_(0.325F, 0.325F)
                            .setTrackingRange(64)
                            .m_20712_(new ResourceLocation("whm",
                                    "wither_skull_dangerous").toString()));
}
