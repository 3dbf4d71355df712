// Stand-in for Forge's ForgeRegistries: the item and entity type registries.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    /**
     * Only these two registries exist here, whereas Forge has one for each kind of game object.
     */
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static class Registry<V> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new HashMap<>();

        @Override
        public void register(ResourceLocation key, V value) {
            if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
        }

        @Override
        public V getValue(ResourceLocation key) { return entries.get(key); }
    }
}
