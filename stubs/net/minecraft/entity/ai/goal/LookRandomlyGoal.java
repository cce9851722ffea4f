// Stand-in for Minecraft's LookRandomlyGoal. It does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class LookRandomlyGoal extends Goal
{
    public LookRandomlyGoal(CreatureEntity entity)
    {
    }
}
