// Stand-in for Minecraft's NearestAttackableTargetGoal. It does not run; it keeps its target class.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal
{
    public final Class<T> targetClass;

    public NearestAttackableTargetGoal(CreatureEntity goalOwner, Class<T> targetClass, boolean checkSight, boolean nearbyOnly)
    {
        this.targetClass = targetClass;
    }
}
