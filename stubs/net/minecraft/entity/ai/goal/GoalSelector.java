// Stand-in for Minecraft's GoalSelector: keeps each goal with its priority, in the order added.
package net.minecraft.entity.ai.goal;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoalSelector
{
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal)
    {
        this.goals.add(new AbstractMap.SimpleImmutableEntry<>(priority, goal));
    }

    public List<Map.Entry<Integer, Goal>> getGoals()
    {
        return Collections.unmodifiableList(this.goals);
    }
}
