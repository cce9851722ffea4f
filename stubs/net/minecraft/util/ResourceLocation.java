// Stand-in for Minecraft's ResourceLocation: a namespace and a path, equal by value.
package net.minecraft.util;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location)
    {
        // A string without a colon throws here, while Minecraft's gives it the minecraft
        // namespace.
        this(location.substring(0, location.indexOf(':')), location.substring(location.indexOf(':') + 1));
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && this.toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return this.toString().hashCode();
    }

    @Override
    public String toString()
    {
        return this.namespace + ":" + this.path;
    }
}
