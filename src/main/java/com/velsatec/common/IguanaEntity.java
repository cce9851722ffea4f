package com.velsatec.common;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Lizard type allowed by SpawnCheck. It has no behaviour of its own yet.
 */
public final class IguanaEntity extends CreatureEntity
{
    /**
     * Its signature fits EntityType.IFactory, so IguanaEntity::new serves as the registered
     * factory.
     */
    public IguanaEntity(EntityType<? extends IguanaEntity> entity, World world)
    {
        super(entity, world);
    }
}
