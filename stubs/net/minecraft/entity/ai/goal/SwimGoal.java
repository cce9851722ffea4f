// Stand-in for Minecraft's SwimGoal. It does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class SwimGoal extends Goal
{
    public SwimGoal(CreatureEntity entity)
    {
    }
}
