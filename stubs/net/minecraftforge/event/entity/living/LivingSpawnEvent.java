// Stand-in for Forge's LivingSpawnEvent: CheckSpawn asks whether an entity may spawn.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingSpawnEvent
{
    public static class CheckSpawn extends Event
    {
        private final LivingEntity entity;

        public CheckSpawn(LivingEntity entity)
        {
            this.entity = entity;
        }

        public LivingEntity getEntity()
        {
            return this.entity;
        }
    }
}
