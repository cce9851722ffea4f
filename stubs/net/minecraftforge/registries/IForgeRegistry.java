// Stand-in for Forge's IForgeRegistry: entries by registry name, in the order registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value)
    {
        // A null registry name is accepted as a key here, whereas Forge rejects it.
        if (this.entries.putIfAbsent(value.getRegistryName(), value) != null)
            throw new IllegalStateException("Duplicate registry name " + value.getRegistryName());
    }

    @SafeVarargs
    public final void registerAll(V... values)
    {
        for (V value : values)
            this.register(value);
    }

    public V getValue(ResourceLocation name)
    {
        return this.entries.get(name);
    }

    public Collection<V> getValues()
    {
        return Collections.unmodifiableCollection(this.entries.values());
    }
}
