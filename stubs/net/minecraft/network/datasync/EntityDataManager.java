// Stand-in for Minecraft's EntityDataManager: an entity's synced values by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager
{
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public static <T> DataParameter<T> func_187226_a(Class<?> owner, IDataSerializer<T> serializer)
    {
        return new DataParameter<>();
    }

    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        if (this.entries.putIfAbsent(key, value) != null)
            throw new IllegalArgumentException("Duplicate data parameter");
    }

    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        if (!this.entries.containsKey(key))
            throw new IllegalArgumentException("Unregistered data parameter");
        this.entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        return (T)this.entries.get(key);
    }
}
