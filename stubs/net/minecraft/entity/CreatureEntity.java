// Stand-in for Minecraft's CreatureEntity, which here also plays the part of its mob class.
package net.minecraft.entity;

import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class CreatureEntity extends LivingEntity
{
    public final GoalSelector field_70714_bg = new GoalSelector();
    public final GoalSelector field_70715_bh = new GoalSelector();
    private int ambientSoundTime;

    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world)
    {
        super(type, world);
        this.func_184651_r();
    }

    /**
     * Registers the AI goals.
     */
    protected void func_184651_r()
    {
    }

    /**
     * There is no pathfinding here, so the priority goes unused.
     */
    public void func_184644_a(PathNodeType type, float priority)
    {
    }

    /**
     * There is no AI running here, so the target goes unused.
     */
    public void func_70624_b(LivingEntity target)
    {
    }

    public boolean func_213397_c(double distanceToPlayer)
    {
        return true;
    }

    public int func_70641_bl()
    {
        return 4;
    }

    public int func_70627_aG()
    {
        return 80;
    }

    protected SoundEvent func_184639_G()
    {
        return null;
    }

    /**
     * Plays the ambient sound once every talk interval.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // In this stub the sound comes exactly every interval. Minecraft adds a random roll, so
        // real timing varies.
        if (++this.ambientSoundTime >= this.func_70627_aG())
        {
            this.ambientSoundTime = 0;
            SoundEvent sound = this.func_184639_G();
            if (sound != null)
                this.func_184185_a(sound, this.func_70599_aP(), 1.0F);
        }
    }
}
