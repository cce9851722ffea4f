// Stand-in for Minecraft's Entity: its type, world, random, data manager, position, sounds and save.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity
{
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af = new EntityDataManager(this);
    private final EntityType<?> type;
    private final Vec3d position = new Vec3d(0.0D, 0.0D, 0.0D);
    private boolean invulnerable;

    public Entity(EntityType<?> type, World world)
    {
        this.type = type;
        this.field_70170_p = world;
        this.func_70088_a();
    }

    /**
     * Registers the entity's synced data.
     */
    protected abstract void func_70088_a();

    /**
     * Called when a synced value changes.
     */
    public void func_184206_a(DataParameter<?> key)
    {
    }

    /**
     * There is no stored box here: func_213305_a gives it on each call.
     */
    public void func_213323_x_()
    {
    }

    /**
     * Saves the entity. There is no id or position here, only what the entity adds.
     */
    public CompoundNBT func_189511_e(CompoundNBT compound)
    {
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound)
    {
        this.func_70037_a(compound);
    }

    protected void func_213281_b(CompoundNBT compound)
    {
    }

    protected void func_70037_a(CompoundNBT compound)
    {
    }

    public EntityDataManager func_184212_Q()
    {
        return this.field_70180_af;
    }

    public final Vec3d func_213303_ch()
    {
        return this.position;
    }

    /**
     * A plain entity takes no damage.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    public boolean func_190530_aW()
    {
        return this.invulnerable;
    }

    public void func_184224_h(boolean invulnerable)
    {
        this.invulnerable = invulnerable;
    }

    /**
     * Ticking a plain entity does nothing in this stub, unlike Minecraft, whose tick runs the base
     * tick.
     */
    public void func_70071_h_()
    {
    }

    public EntityType<?> func_200600_R()
    {
        return this.type;
    }

    public EntitySize func_213305_a(Pose pose)
    {
        return this.type.size;
    }

    protected float func_213348_b(Pose pose, EntitySize size)
    {
        return size.field_220316_b * 0.85F;
    }

    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
        // This stub always plays the sound. Minecraft's Entity plays none while the entity is
        // silent.
        this.field_70170_p.playSound(sound, volume, pitch);
    }

    /**
     * Step sound: there are no blocks here, so a plain entity plays none.
     */
    protected void func_180429_a(BlockPos pos, BlockState block)
    {
    }

    /**
     * Enchantment effects of a hit: there are none here.
     */
    protected void func_174815_a(LivingEntity attacker, Entity target)
    {
    }
}
