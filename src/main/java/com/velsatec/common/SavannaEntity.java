/*
 * Builds a creature entity with a per-entity size held in scaleFactor and copied into the synced
 * syncedScale parameter, so func_213305_a gives the same box on each side and after reloads. The
 * constructor rolls the scale and writes syncedScale. func_184206_a pulls each change back into
 * scaleFactor, and func_213281_b and func_70037_a save and load it under "Scale". Goals from
 * func_184651_r target pigs and attackers, with func_70652_k dealing the attack attribute from
 * func_110147_ax. func_70071_h_ slows and hurts it where the biome value is low, and func_70097_a
 * eases damage from most sources.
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
import net.minecraft.entity.passive.PigEntity;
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

public final class SavannaEntity extends CreatureEntity
{
  /**
   * Unscaled box size; every size this class builds multiplies both by scaleFactor.
   */
  private final float WIDTH = 1.0F; //TODO extract height/width
  private final float HEIGHT = 0.3F;
  /**
   * A roll yields exactly 1.0 or a value in [0.55, 1.0), and syncedScale later replaces it.
   */
  private float scaleFactor;
  public EntitySize lizardSize = new EntitySize(WIDTH, HEIGHT, false);

  /**
   * Holds func_110143_aJ: registered with it in func_70088_a and updated in func_70619_bc.
   */
  private static final DataParameter<Float> health = EntityDataManager.func_187226_a(SavannaEntity.class,
      DataSerializers.field_187193_c);
  /**
   * Synced and saved copy of scaleFactor, so that client and server, and each reload, keep the
   * same size.
   */
  private static final DataParameter<Float> syncedScale = EntityDataManager.func_187226_a(SavannaEntity.class,
      DataSerializers.field_187193_c);

  public SavannaEntity(EntityType<? extends SavannaEntity> entity, World world)
  {
    super(entity, world);
    this.func_184644_a(PathNodeType.WATER, 0.0f);

    if (ConfigHandler.CommonConfig.useRandomScaling())
    {
      float scale = this.field_70146_Z.nextFloat();
      // A roll of 0.2 snaps to 1.0, while 0.7 is kept and gives a 0.7 by 0.21 box.
      this.scaleFactor = (scale < 0.55) ? 1.0f : scale;
    }
    else
    {
      this.scaleFactor = 1.0f;
    }
    this.lizardSize.func_220312_a(WIDTH * this.getScaleFactor(), HEIGHT * this.getScaleFactor());
    // The client and each reload take this value in place of their own roll.
    this.field_70180_af.func_187227_b(syncedScale, this.scaleFactor);
  }

  public SavannaEntity(World world)
  {
    // Uses the SAVANNA type, matching func_200600_R.
    this(LizardMod.RegistryEvents.SAVANNA, world);
  }

  /**
   * Each number is a goal priority, lower first; field_70714_bg takes movement and attack goals,
   * and field_70715_bh takes the goals that pick the target the leap and melee goals chase.
   */
  @Override protected void func_184651_r()
  {
    this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
    this.field_70714_bg.func_75776_a(1, new PanicGoal(this, 0.38D));
    this.field_70714_bg.func_75776_a(3, new LeapAtTargetGoal(this, 0.4F));
    this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, 1.0D, true));
    this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1D));
    this.field_70714_bg.func_75776_a(9, new LookAtGoal(this, PlayerEntity.class, 10.0F));
    this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
    this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    // Nearby pigs become targets alongside any attacker found by the goal above.
    this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PigEntity.class, false, true));
  }

  public float getScaleFactor()
  {
    return this.scaleFactor;
  }

  protected void func_110147_ax()
  {
    super.func_110147_ax();
    // 0.3 is the speed base func_70071_h_ halves in cool biomes, 10.0 goes to field_111267_a, and
    // 2.0 is the damage func_70652_k reads.
    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    // field_111264_e is added with func_111150_b before its base is set, since func_70652_k later
    // reads it through func_110148_a.
    this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e)
        .func_111128_a(2.0);
  }

  protected void func_70088_a()// EntityInit
  {
    super.func_70088_a();
    this.field_70180_af.func_187214_a(health, this.func_110143_aJ());
    // 1.0 stands only until the constructor body or func_70037_a writes the real scale.
    this.field_70180_af.func_187214_a(syncedScale, 1.0F);
  }

  @Override
  public void func_184206_a(@Nonnull DataParameter<?> key)
  {
    // Base handling of every key runs first; only syncedScale is acted on here.
    super.func_184206_a(key);
    // A synced or loaded scale replaces this side's own roll, and the box follows it.
    if (syncedScale.equals(key))
    {
      this.scaleFactor = this.field_70180_af.func_187225_a(syncedScale);
      this.func_213323_x_();
    }
  }

  @Override
  public void func_213281_b(@Nonnull CompoundNBT compound)
  {
    super.func_213281_b(compound);
    // "Scale" must match the key read back in func_70037_a.
    compound.func_74776_a("Scale", this.scaleFactor);
  }

  @Override
  public void func_70037_a(@Nonnull CompoundNBT compound)
  {
    super.func_70037_a(compound);
    // Saves made before the scale was stored keep this load's roll.
    if (compound.func_74764_b("Scale"))
      this.field_70180_af.func_187227_b(syncedScale, compound.func_74760_g("Scale"));
  }

  public boolean func_213397_c(double distanceToPlayer)
  {
    // False whatever the distance.
    return false; // TODO limiting despawning
  }


  @Override protected float func_213348_b(Pose pose, EntitySize size)
  {
    // Fixed at 0.27 for every pose and size, independent of scaleFactor.
    return 0.27F;
  }

  @Nonnull public EntityType<?> func_200600_R()
  {
    return LizardMod.RegistryEvents.SAVANNA;
  }

  @Nonnull
  public EntitySize func_213305_a(Pose pose)
  {
    // Made anew from scaleFactor on each call with pose ignored; 0.9 gives 0.9 by 0.27.
    return new EntitySize(WIDTH * this.scaleFactor, HEIGHT * this.scaleFactor, false);
  }

  @Nonnull public ResourceLocation func_184647_J()// getLootTable
  {
    return new ResourceLocation("lizardmod", "savanna");
  }

  @Override public void func_70624_b(@Nullable LivingEntity livingEntity)
  {
    super.func_70624_b(livingEntity);
  }

  public void func_70636_d()
  {
    super.func_70636_d();
  }

  /**
   * Biome checks happen before super each time this runs.
   */
  @Override public void func_70071_h_()
  {
    Vec3d v = func_213303_ch();
    // Each double coordinate is floored to its block.
    BlockPos bp = new BlockPos(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    final Biome biome = this.field_70170_p.func_226691_t_(bp);
    // Below 0.75 speed is set to half the field_111263_d base, 0.5 × 0.3 = 0.15; from 0.75 up
    // nothing is set.
    if (biome.func_225486_c(bp) < 0.75) {
      this.func_70659_e(0.5F * (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
    }
    if (biome.func_225486_c(bp) < 0.5)
    { // too cold
      // Below 0.5 both checks fire, and this 2.0 damage goes through this class's func_70097_a, so
      // its source rule applies.
      this.func_70097_a(DamageSource.field_76366_f, 2.0F);
    }

    super.func_70071_h_();
  }

  @Override public int func_70641_bl()
  {
    return 8;
  }

  @Override public int func_70627_aG() // getTalkInterval
  {
    // Interval and volume come from ConfigHandler on every call.
    return ConfigHandler.CommonConfig.getTalkInterval();
  }

  @Override protected float func_70599_aP() // getSoundVolume
  {
    return (float) ConfigHandler.CommonConfig.getTalkVolume();
  }

  // --- SOUNDS ---
  @Override protected SoundEvent func_184639_G()
  { // getAmbientSound
    // The hiss is ambient; hurt and death sounds are both VARANUS_HURT.
    return LizardMod.RegistryEvents.VARANUS_HISS;
  }

  @Override protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
  {
    return LizardMod.RegistryEvents.VARANUS_HURT;
  }

  @Override protected SoundEvent func_184615_bR() // getDeathSound
  {
    return LizardMod.RegistryEvents.VARANUS_HURT;
  }

  protected SoundEvent getStepSound()
  { // Replace with leaf sound?
    return SoundEvents.field_187709_dP;
  }

  @Override protected void func_180429_a(@Nonnull BlockPos pos, BlockState blockIn)
  {
    // Fixed arguments 0.15 and 1.0 regardless of pos and blockIn.
    this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
  }

  @Override
  public boolean func_70652_k(@Nonnull Entity entity)
  {
    // The damage attribute is truncated to int, so 2.0 deals 2 and 2.9 also deals 2.
    boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this),
        (int) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

    if (hit)
    {
      // Only after the target accepted the damage.
      this.func_174815_a(this, entity);
    }

    return hit;
  }

  @Override public boolean func_70097_a(@Nonnull DamageSource source, float amount)
  {
    // If func_190530_aW is true, nothing is taken and false is returned.
    if (this.func_190530_aW())
    {
      return false;
    }
    else
    {
      Entity entity = source.func_76346_g();
      // Null, player and arrow source entities take full damage; every other source entity is
      // reduced below.
      if (entity == null || entity instanceof PlayerEntity || entity instanceof ArrowEntity)
      {
        // full damage
      }
      else
      {
        // 4.0 becomes 2.5, 1.0 stays 1.0, and 0.5 rises to 0.75.
        amount = (amount + 1.0F) / 2.0F;
      }
      return super.func_70097_a(source, amount);
    }
  }

  protected void func_70619_bc()
  {
    // Pushes func_110143_aJ into health on each call.
    this.field_70180_af.func_187227_b(health, this.func_110143_aJ());
  }
}
