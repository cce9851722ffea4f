// Stand-in for Minecraft's DamageSource: where damage comes from, and who dealt it, if anyone.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource
{
    public static final DamageSource field_76366_f = new DamageSource(null);
    private final Entity attacker;

    private DamageSource(Entity attacker)
    {
        this.attacker = attacker;
    }

    public static DamageSource func_76358_a(LivingEntity mob)
    {
        return new DamageSource(mob);
    }

    public Entity func_76346_g()
    {
        return this.attacker;
    }
}
