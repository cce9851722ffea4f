// Stand-in for Minecraft's LookAtGoal. It does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class LookAtGoal extends Goal
{
    public LookAtGoal(CreatureEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance)
    {
    }
}
