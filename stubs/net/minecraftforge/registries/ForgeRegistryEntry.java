// Stand-in for Forge's ForgeRegistryEntry: something with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V>
{
    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String namespace, String path)
    {
        // Overwrites any earlier name, whereas Forge throws when one is already set.
        this.registryName = new ResourceLocation(namespace, path);
        return (V)this;
    }

    public final ResourceLocation getRegistryName()
    {
        return this.registryName;
    }
}
