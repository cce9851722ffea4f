// Stand-in for Minecraft's LeapAtTargetGoal. It does not run.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class LeapAtTargetGoal extends Goal
{
    public LeapAtTargetGoal(CreatureEntity leaper, float leapMotionY)
    {
    }
}
