// Stand-in for Minecraft's EntityDataManager: an entity's synced values by key, which tells the entity of each change.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity)
    {
        this.entity = entity;
    }

    /**
     * Owner and serializer are ignored and keys match by identity, unlike Minecraft, which numbers
     * each key per owner class.
     */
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
        if (!Objects.equals(this.entries.put(key, value), value))
            this.entity.func_184206_a(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        return (T)this.entries.get(key);
    }
}
