// Stand-in for Minecraft's AbstractAttributeMap: the attributes an entity has registered.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Keyed by attribute object, not by name; Minecraft's map also rejects a second attribute of the
 * same name.
 */
public class AbstractAttributeMap
{
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        IAttributeInstance instance = new IAttributeInstance(attribute);
        if (this.instances.putIfAbsent(attribute, instance) != null)
            throw new IllegalArgumentException("Attribute is already registered: " + attribute.name);
        return instance;
    }

    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return this.instances.get(attribute);
    }
}
