// Stand-in for Minecraft's LivingEntity: attributes, health, hurt and death sounds, move speed.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity
{
    private final AbstractAttributeMap attributes = new AbstractAttributeMap();
    // Left without an initializer: the data setup reads it from Entity's constructor.
    private float health;
    private float moveSpeed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, World world)
    {
        super(type, world);
        this.func_110147_ax();
        this.health = (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    @Override
    protected void func_70088_a()
    {
    }

    protected void func_110147_ax()
    {
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public float func_110143_aJ()
    {
        return this.health;
    }

    public AbstractAttributeMap func_110140_aT()
    {
        return this.attributes;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return this.attributes.func_111151_a(attribute);
    }

    /**
     * Takes the amount off health, not below 0, and plays the hurt sound, or the death sound when
     * health reaches 0. A dead entity takes nothing more.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (this.health <= 0.0F)
            return false;

        // Unlike Minecraft, which keeps health in synced entity data and applies armor and hurt
        // invulnerability time, this stub only lowers a plain field.
        this.health = Math.max(0.0F, this.health - amount);
        SoundEvent sound = this.health > 0.0F ? this.func_184601_bQ(source) : this.func_184615_bR();
        if (sound != null)
            this.func_184185_a(sound, this.func_70599_aP(), 1.0F);

        return true;
    }

    protected SoundEvent func_184601_bQ(DamageSource source)
    {
        return null;
    }

    protected SoundEvent func_184615_bR()
    {
        return null;
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_70636_d();
    }

    public void func_70636_d()
    {
        this.func_70619_bc();
    }

    protected void func_70619_bc()
    {
    }

    public void func_70659_e(float speed)
    {
        this.moveSpeed = speed;
    }

    public float func_70689_ay()
    {
        return this.moveSpeed;
    }

    /**
     * A plain living entity lands no hit of its own.
     */
    public boolean func_70652_k(Entity entity)
    {
        return false;
    }

    /**
     * A plain living entity names no loot table.
     */
    public ResourceLocation func_184647_J()
    {
        return null;
    }
}
