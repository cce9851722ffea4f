// Stand-in for Minecraft's ArrowEntity: a plain entity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ArrowEntity extends Entity
{
    public ArrowEntity(World world)
    {
        // Passes no entity type, where Minecraft's passes its own.
        super(null, world);
    }

    @Override
    protected void func_70088_a()
    {
    }
}
