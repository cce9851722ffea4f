// Stand-in for Minecraft's PigEntity: a plain creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

public class PigEntity extends CreatureEntity
{
    public PigEntity(World world)
    {
        // Passes no entity type, where Minecraft's passes its own.
        super(null, world);
    }
}
