// Stand-in for Minecraft's SheepEntity: a plain creature.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.world.World;

public class SheepEntity extends CreatureEntity
{
    public SheepEntity(World world)
    {
        // Passes no entity type, where Minecraft's passes its own.
        super(null, world);
    }
}
