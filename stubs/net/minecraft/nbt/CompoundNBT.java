// Stand-in for Minecraft's CompoundNBT: a saved entity's named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT
{
    private final Map<String, Object> values = new HashMap<>();

    public void func_74776_a(String key, float value)
    {
        this.values.put(key, value);
    }

    /**
     * A missing or other kind of value reads as 0.
     */
    public float func_74760_g(String key)
    {
        Object value = this.values.get(key);
        // Minecraft's also reads any other number kind as a float.
        return value instanceof Float ? (Float)value : 0.0F;
    }

    public boolean func_74764_b(String key)
    {
        return this.values.containsKey(key);
    }
}
