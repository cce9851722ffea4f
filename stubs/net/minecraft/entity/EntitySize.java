// Stand-in for Minecraft's EntitySize: a box's width and height.
package net.minecraft.entity;

public class EntitySize
{
    public final float field_220315_a;
    public final float field_220316_b;
    public final boolean field_220317_c;

    public EntitySize(float width, float height, boolean fixed)
    {
        this.field_220315_a = width;
        this.field_220316_b = height;
        this.field_220317_c = fixed;
    }

    /**
     * This stub scales even a fixed size, unlike Minecraft, where a fixed size is returned
     * unscaled.
     */
    public EntitySize func_220312_a(float widthFactor, float heightFactor)
    {
        return new EntitySize(this.field_220315_a * widthFactor, this.field_220316_b * heightFactor, this.field_220317_c);
    }
}
