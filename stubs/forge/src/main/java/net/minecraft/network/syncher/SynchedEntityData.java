// Stand-in for the game's SynchedEntityData (1.20.1, Mojang names, SRG members): an entity's synched values.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Map<Integer, Object> values = new HashMap<>();

    /**
     * Ignores owner and numbers ids globally, unlike the game, which numbers them per entity
     * class.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement());
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { values.put(key.id, value); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) values.get(key.id); }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        values.put(key.id, value);
    }

    public Map<Integer, Object> getAll() { return new HashMap<>(values); }
    public void assignValues(Map<Integer, Object> all) { values.putAll(all); }
}
