// Stand-in for Minecraft's ChickenEntity: a plain creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

public class ChickenEntity extends CreatureEntity
{
    public ChickenEntity(World world)
    {
        // Passes no entity type, where Minecraft's passes its own.
        super(null, world);
    }
}
