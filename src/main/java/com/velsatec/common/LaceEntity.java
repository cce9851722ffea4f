/*
 * Defines a lizard creature that hunts chickens, fights back when hurt, is never despawned and
 * suffers in cold biomes. The constructor rolls a body scale and writes it into a synced data
 * parameter, and a change hook copies the parameter into scaleFactor. Saving stores the value
 * under "Scale" and loading sets it through the same parameter, so the number survives sync and
 * reload. The size hook ignores scaleFactor, so the collision box stays 1.0 by 0.3 whatever scale
 * is held. Damage from non-player entities is softened, and each tick checks biome temperature
 * before the normal tick.
 */
package com.velsatec.common;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public final class LaceEntity extends CreatureEntity
{
    /**
     * Box width in blocks; func_213305_a returns it unscaled.
     */
    private final float WIDTH = 1.0F;
    /**
     * Box height in blocks, also returned unscaled by func_213305_a.
     */
    private final float HEIGHT = 0.3F;
    /**
     * Either 1.0 or a value in [0.55, 1.0): a roll of 0.4 maps to 1.0 and a roll of 0.7 stays 0.7.
     * It is overwritten from syncedScale each time that parameter changes.
     */
    private float scaleFactor;
    /**
     * Unscaled size held per instance; func_213305_a builds its own EntitySize instead of reading
     * this.
     */
    public EntitySize lizardSize = new EntitySize(this.WIDTH, this.HEIGHT, false);
    /**
     * Registered with the current health in func_70088_a and refreshed on every call to
     * func_70619_bc.
     */
    private static final DataParameter<Float> health = EntityDataManager.func_187226_a(LaceEntity.class, DataSerializers.field_187193_c);
    /**
     * Synced and saved copy of scaleFactor, so that client and server, and each reload, keep the
     * same size.
     */
    private static final DataParameter<Float> syncedScale = EntityDataManager.func_187226_a(LaceEntity.class, DataSerializers.field_187193_c);

    public LaceEntity(EntityType<? extends LaceEntity> entity, World world)
    {
        // func_70088_a runs inside this call, so syncedScale already holds its default of 1.0 when
        // the roll is written below.
        super(entity, world);
        // Zero path cost for water nodes, so routes through water are not avoided.
        this.func_184644_a(PathNodeType.WATER, 0.0F);

        if (ConfigHandler.CommonConfig.useRandomScaling())
        {
            // Get random float 0.0 - 1.0
            float scale = this.field_70146_Z.nextFloat();

            // If < 0.55F, scale will be 1.0F. else it will be between 0.55 and 1.0
            this.scaleFactor =  (scale < 0.55F) ? 1.0F : scale;
        }
        else
            this.scaleFactor = 1.0F;

        // Set the lizard scaling factor
        this.lizardSize.func_220312_a(this.WIDTH * this.getScaleFactor(),
                this.HEIGHT * this.getScaleFactor());
        // The client and each reload take this value in place of their own roll.
        this.field_70180_af.func_187227_b(syncedScale, this.scaleFactor);
    }

    public LaceEntity(World world)
    {
        this(LizardMod.RegistryEvents.LACE, world);
    }

    /**
     * Lower numbers win when goals compete: swimming and panic come first, then leaping and
     * biting, with wandering and looking around as fallbacks when nothing else runs.
     */
    @Override
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        // Flees at a 0.38 speed modifier.
        this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 0.38D));
        this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
        // true keeps the chase going after the target leaves sight.
        this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 10.0F));
        this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));

        // Retaliation at priority 1 replaces a chicken target with whatever hurt the lizard.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // false removes the line-of-sight requirement for picking a chicken.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, ChickenEntity.class, false, true));
    }

    /**
     * Get the scale factor
     */

    public float getScaleFactor()
    {
        return scaleFactor;
    }
    /**
     * Never despawned, whatever the distance to the nearest player.
     */
    @Override
    public boolean func_213397_c(double distanceToPlayer)
    {
        return false;
    }

    /**
     * Base values are movement speed 0.3, max health 10 and attack damage 2. The damage attribute
     * is added to the map by func_111150_b before its base is set, and func_70652_k reads it.
     */
    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        // Set the lizard's maximum health and attack damage.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(health, this.func_110143_aJ());
        // Default 1.0 is full size; the constructor replaces it once super returns.
        this.field_70180_af.func_187214_a(syncedScale, 1.0F);
    }

    /**
     * If the roll is exactly 1.0, the constructor's set matches the default and fires no change,
     * which is harmless since scaleFactor already holds 1.0. Only scaleFactor is updated here; no
     * size recalculation is requested.
     */
    @Override
    public void func_184206_a(@Nonnull DataParameter<?> key)
    {
        super.func_184206_a(key);
        // A synced or loaded scale replaces this side's own roll.
        if (syncedScale.equals(key))
            this.scaleFactor = this.field_70180_af.func_187225_a(syncedScale);
    }

    @Override
    public void func_213281_b(@Nonnull CompoundNBT compound)
    {
        super.func_213281_b(compound);
        // Written so that loading restores this roll rather than keeping a fresh one.
        compound.func_74776_a("Scale", this.scaleFactor);
    }

    /**
     * Setting syncedScale fires func_184206_a, which copies the saved value into scaleFactor.
     */
    @Override
    public void func_70037_a(@Nonnull CompoundNBT compound)
    {
        super.func_70037_a(compound);
        // Saves made before the scale was stored keep this load's roll.
        if (compound.func_74764_b("Scale"))
            this.field_70180_af.func_187227_b(syncedScale, compound.func_74760_g("Scale"));
    }

    @Override
    protected float func_213348_b(Pose pose, EntitySize size)
    {
        // Eye height is a fixed 0.27 for every pose and size.
        return 0.27F;
    }

    @Override
    @Nonnull
    public EntityType<?> func_200600_R()
    {
        return LizardMod.RegistryEvents.LACE;
    }

    @Override
    @Nonnull
    public EntitySize func_213305_a(Pose pose)
    {
        // Always 1.0 by 0.3, whether scaleFactor is 1.0 or 0.6.
        return new EntitySize(this.WIDTH, this.HEIGHT, false);
    }

    @Override
    @Nonnull
    public ResourceLocation func_184647_J()
    {
        // Loot table "lizardmod:lace" supplies the drops.
        return new ResourceLocation("lizardmod", "lace");
    }

    /**
     * Plain delegation, as in func_70636_d below.
     */
    @Override
    public void func_70624_b(@Nullable LivingEntity livingEntity)
    {
        super.func_70624_b(livingEntity);
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();
    }

    /**
     * Uses the attack damage attribute cast to int, so the base 2.0 deals 2 and 2.9 would deal 2
     * as well. Enchantment effects apply only when the hit lands.
     */
    @Override
    public boolean func_70652_k(@Nonnull Entity entity)
    {
        boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this),
                (int)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        if (hit)
            this.func_174815_a(this, entity);

        return hit;
    }

    @Override
    public int func_70641_bl()
    {
        // At most 8 spawn per chunk.
        return 8;
    }

    @Override
    public int func_70627_aG()
    {
        return ConfigHandler.CommonConfig.getTalkInterval();
    }

    /**
     * Get the volume of the lizard's sounds
     * @return Volume
     */
    @Override
    protected float func_70599_aP()
    {
        return (float)ConfigHandler.CommonConfig.getTalkVolume();
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        // Hiss for ambient sound; the hurt sound doubles as the death sound.
        return LizardMod.RegistryEvents.VARANUS_HISS;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return LizardMod.RegistryEvents.VARANUS_HURT;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return LizardMod.RegistryEvents.VARANUS_HURT;
    }

    /**
     * Played by func_180429_a at volume 0.15 and pitch 1.0 on any block.
     */
    protected SoundEvent getStepSound()
    {
        return SoundEvents.field_187709_dP;
    }

    @Override
    protected void func_180429_a(@Nonnull BlockPos pos, BlockState blockIn)
    {
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

    /**
     * When the true source is an entity that is neither a player nor an arrow, damage becomes
     * (amount + 1) / 2: 6 becomes 3.5 and 1 stays 1. Damage with no source entity, such as the
     * cold damage in func_70071_h_, is passed on as is.
     */
    @Override
    public boolean func_70097_a(@Nonnull DamageSource source, float amount)
    {
        // Invulnerable lizards refuse all damage before any adjustment.
        if (this.func_190530_aW())
            return false;

        Entity entity = source.func_76346_g();

        if (entity != null && !(entity instanceof PlayerEntity) && !(entity instanceof ArrowEntity))
            amount = (amount + 1.0F) / 2.0F;

        return super.func_70097_a(source, amount);
    }

    @Override
    protected void func_70619_bc()
    {
        // No super call; each AI update only copies current health into the synced health
        // parameter.
        this.field_70180_af.func_187227_b(health, this.func_110143_aJ());
    }

    /**
     * At a temperature of 0.7 the speed is halved (0.3 to 0.15). At 0.3 both checks pass, so the
     * lizard is slowed and also takes 2 damage per tick.
     */
    @Override
    public void func_70071_h_()
    {
        Vec3d vec = func_213303_ch();
        // BlockPos floors the doubles to the block holding the lizard's feet.
        BlockPos blockPos = new BlockPos(vec.field_72450_a, vec.field_72448_b, vec.field_72449_c);
        Biome biome = this.field_70170_p.func_226691_t_(blockPos);

        // Cool biomes slow the lizard down, cold ones also hurt it
        if (biome.func_225486_c(blockPos) < 0.75)
            this.func_70659_e(0.5F * (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());

        // Reaches func_70097_a with no source entity, so the 2 is not halved.
        if (biome.func_225486_c(blockPos) < 0.50)
            this.func_70097_a(DamageSource.field_76366_f, 2F);

        // Called after the checks so the base tick works with the adjusted speed.
        super.func_70071_h_();
    }
}
