/*
 * Checks the mod end to end. ModLoader.load joins LizardMod once before all tests, and each test
 * then builds lizards from the registered types in a World with a chosen biome temperature. The
 * assertions cover registration, spawn checks, scale and box, stats, AI targets, damage, cold,
 * sounds, synced data and loot tables. Several tests change the static ConfigHandler.COMMON
 * values, and restoreConfig puts the defaults back after each test so no change leaks into the
 * next one.
 */
package com.velsatec.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Each test starts from the mod as the stand-in loader joins it. The five monitor lizards each
 * hold their own copy of the rules, so each rule is checked on all five.
 */
class LizardModTest
{
    /**
     * Loading once for the whole class runs the registry events, which fills the RegistryEvents
     * holder fields before any test reads them.
     */
    @BeforeAll
    static void load() throws ReflectiveOperationException
    {
        ModLoader.load(LizardMod.class);
    }

    /**
     * Resets the three values to the defaults ConfigHandler defines (true, 80 and 1.0), because
     * the config is static and shared by every test.
     */
    @AfterEach
    void restoreConfig()
    {
        ConfigHandler.COMMON.randomScaling.set(true);
        ConfigHandler.COMMON.talkInterval.set(80);
        ConfigHandler.COMMON.talkVolume.set(1.0D);
    }

    /**
     * Only the biome's temperature matters for the cold checks; 2.0 lies above both cold
     * thresholds, so lizards in such a world neither slow nor lose health.
     */
    private static World world(float temperature)
    {
        return new World(new Biome(temperature));
    }

    /**
     * Lists only the five monitor types that have holder fields, since griseus, chameleon and
     * iguana have none.
     */
    private static List<EntityType<? extends CreatureEntity>> monitorTypes()
    {
        return Arrays.asList(LizardMod.RegistryEvents.KOMODO, LizardMod.RegistryEvents.LACE, LizardMod.RegistryEvents.PERENTIE,
                LizardMod.RegistryEvents.SALVADORII, LizardMod.RegistryEvents.SAVANNA);
    }

    private static List<CreatureEntity> monitors(World world)
    {
        return monitorTypes().stream().map(type -> (CreatureEntity)type.func_200721_a(world)).collect(Collectors.toList());
    }

    private static ResourceLocation name(String path)
    {
        return new ResourceLocation(LizardMod.MODID, path);
    }

    /**
     * Returns the most recently played sound in this world, and throws an index error if none has
     * been played yet.
     */
    private static SoundEvent lastSound(World world)
    {
        List<World.PlayedSound> sounds = world.getPlayedSounds();
        return sounds.get(sounds.size() - 1).sound;
    }

    @Test
    void loadingRegistersTheLizardsTheMeatAndTheSounds()
    {
        List<String> names = Arrays.asList("komodo", "lace", "perentie", "salvadorii", "savanna", "griseus", "chameleon", "iguana");
        // Comparing whole lists checks both the registration order and that nothing outside these
        // eight is registered.
        assertEquals(names, ForgeRegistries.ENTITIES.getValues().stream()
                .map(type -> type.getRegistryName().toString().replace("lizardmod:", "")).collect(Collectors.toList()));
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
        {
            assertEquals(EntityClassification.CREATURE, type.classification);
            assertEquals(1.0F, type.size.field_220315_a);
            assertEquals(0.3F, type.size.field_220316_b);
        }

        Item meat = ForgeRegistries.ITEMS.getValue(name("varanus_meat"));
        assertTrue(meat instanceof VaranusMeatItem);
        Food food = meat.getFood();
        assertEquals(3, food.hunger);
        assertEquals(0.3F, food.saturation);
        assertTrue(food.meat);

        assertSame(ForgeRegistries.ENTITIES.getValue(name("komodo")), LizardMod.RegistryEvents.KOMODO);
        assertSame(ForgeRegistries.ENTITIES.getValue(name("lace")), LizardMod.RegistryEvents.LACE);
        assertSame(ForgeRegistries.ENTITIES.getValue(name("perentie")), LizardMod.RegistryEvents.PERENTIE);
        assertSame(ForgeRegistries.ENTITIES.getValue(name("salvadorii")), LizardMod.RegistryEvents.SALVADORII);
        assertSame(ForgeRegistries.ENTITIES.getValue(name("savanna")), LizardMod.RegistryEvents.SAVANNA);
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(name("varanus_hiss")), LizardMod.RegistryEvents.VARANUS_HISS);
        assertSame(ForgeRegistries.SOUND_EVENTS.getValue(name("varanus_hurt")), LizardMod.RegistryEvents.VARANUS_HURT);
        // Only the hiss and hurt sounds may be in the sound registry.
        assertEquals(2, ForgeRegistries.SOUND_EVENTS.getValues().size());
        // A KomodoEntity built with the one-argument constructor must still report the registered
        // KOMODO type.
        assertSame(LizardMod.RegistryEvents.KOMODO, new KomodoEntity(world(2.0F)).func_200600_R());
    }

    @Test
    void spawnCheckAllowsEveryLizardTypeAndLeavesOthersAtDefault()
    {
        World world = world(2.0F);
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
            assertEquals(Event.Result.ALLOW, checkSpawn((LivingEntity)type.func_200721_a(world)));
        // A pig is not a lizard, so SpawnCheck must leave its result at DEFAULT.
        assertEquals(Event.Result.DEFAULT, checkSpawn(new PigEntity(world)));
    }

    /**
     * Posts a CheckSpawn event on the Forge bus, where the LizardMod constructor registered
     * SpawnCheck, and returns whatever result the handlers left on it.
     */
    private static Event.Result checkSpawn(LivingEntity entity)
    {
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(entity);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    @Test
    void scaleIsRandomOrOneAndTheBoxFollowsItButForLace() throws ReflectiveOperationException
    {
        boolean sawSmaller = false;
        // Twenty rounds of five lizards give 100 random scales, so sawSmaller could only fail by
        // chance if every roll came out at exactly 1.0.
        for (int i = 0; i < 20; i++)
        {
            for (CreatureEntity lizard : monitors(world(2.0F)))
            {
                float scale = scale(lizard);
                assertTrue(scale >= 0.55F && scale <= 1.0F, "scale " + scale);
                sawSmaller |= scale < 1.0F;
                // Lace keeps the unscaled 1.0 by 0.3 box at any scale; for the others, a scale of
                // 0.8 gives a box of 0.8 by 0.24.
                float boxScale = lizard instanceof LaceEntity ? 1.0F : scale;
                EntitySize box = lizard.func_213305_a(Pose.STANDING);
                assertEquals(1.0F * boxScale, box.field_220315_a, 1e-6F);
                assertEquals(0.3F * boxScale, box.field_220316_b, 1e-6F);
            }
        }
        assertTrue(sawSmaller);

        // With randomScaling off, every lizard made from here on must have a scale of exactly 1.0.
        ConfigHandler.COMMON.randomScaling.set(false);
        for (CreatureEntity lizard : monitors(world(2.0F)))
            assertEquals(1.0F, scale(lizard));
    }

    @Test
    void theClientAndEachReloadKeepTheServersScale() throws ReflectiveOperationException
    {
        for (EntityType<? extends CreatureEntity> type : monitorTypes())
        {
            CreatureEntity lizard = type.func_200721_a(world(2.0F));
            // Tries up to 50 more lizards until one rolls below 1.0, so the copy checks below
            // cannot pass merely because both sides hold the default 1.0.
            for (int i = 0; i < 50 && scale(lizard) == 1.0F; i++)
                lizard = type.func_200721_a(world(2.0F));
            assertTrue(scale(lizard) < 1.0F);

            // The copies roll 1.0 of their own, so only what they are handed can shrink them.
            ConfigHandler.COMMON.randomScaling.set(false);
            DataParameter<Float> syncedScale = syncedKey(lizard, "syncedScale");
            CreatureEntity client = type.func_200721_a(world(2.0F));
            // Writes the original's synced scale into the client copy's data manager, the way a
            // server update would arrive; the client must then derive both its scale and its box
            // from that value.
            client.func_184212_Q().func_187227_b(syncedScale, lizard.func_184212_Q().func_187225_a(syncedScale));
            CreatureEntity reloaded = type.func_200721_a(world(2.0F));
            // Round-trips the original through NBT into a fresh lizard, so the saved scale must
            // survive the save and the load.
            reloaded.func_70020_e(lizard.func_189511_e(new CompoundNBT()));
            for (CreatureEntity copy : Arrays.asList(client, reloaded))
            {
                assertEquals(scale(lizard), scale(copy));
                assertEquals(lizard.func_213305_a(Pose.STANDING).field_220316_b, copy.func_213305_a(Pose.STANDING).field_220316_b);
            }

            CreatureEntity fromAnOldSave = type.func_200721_a(world(2.0F));
            // Loading an empty compound must leave the scale at 1.0, which is also what this
            // lizard got with randomScaling off.
            fromAnOldSave.func_70020_e(new CompoundNBT());
            assertEquals(1.0F, scale(fromAnOldSave));
            // Turned back on inside the loop so that the next type's first lizard can roll below
            // 1.0 again.
            ConfigHandler.COMMON.randomScaling.set(true);
        }
    }

    /**
     * Uses reflection because getScaleFactor is declared on each lizard class rather than on
     * CreatureEntity; getMethod finds it only if it is public.
     */
    private static float scale(CreatureEntity lizard) throws ReflectiveOperationException
    {
        return (Float)lizard.getClass().getMethod("getScaleFactor").invoke(lizard);
    }

    @Test
    void statsAreTenHealthSpeedPointThreeAndDamageTwo()
    {
        for (CreatureEntity lizard : monitors(world(2.0F)))
        {
            assertEquals(10.0F, lizard.func_110143_aJ());
            assertEquals(0.3D, lizard.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
            assertEquals(2.0D, lizard.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
        }
    }

    @Test
    void targetsAreTheAttackerFirstThenEachLizardsPrey()
    {
        Map<Class<?>, List<Class<?>>> prey = new HashMap<>();
        prey.put(KomodoEntity.class, Arrays.asList(PigEntity.class, SheepEntity.class));
        prey.put(LaceEntity.class, Arrays.asList(ChickenEntity.class));
        prey.put(PerentieEntity.class, Arrays.asList(PigEntity.class));
        prey.put(SalvadoriiEntity.class, Arrays.asList(ChickenEntity.class));
        prey.put(SavannaEntity.class, Arrays.asList(PigEntity.class));
        for (CreatureEntity lizard : monitors(world(2.0F)))
        {
            List<Map.Entry<Integer, Goal>> goals = lizard.field_70715_bh.getGoals();
            // The retaliation goal must come first, and the loop checks that every prey goal has a
            // strictly higher priority number than it.
            assertTrue(goals.get(0).getValue() instanceof HurtByTargetGoal);
            List<Class<?>> targets = new ArrayList<>();
            for (Map.Entry<Integer, Goal> goal : goals.subList(1, goals.size()))
            {
                assertTrue(goal.getKey() > goals.get(0).getKey());
                // Every later goal must be a NearestAttackableTargetGoal or the cast throws, and
                // their target classes must match the prey list in order.
                targets.add(((NearestAttackableTargetGoal<?>)goal.getValue()).targetClass);
            }
            assertEquals(prey.get(lizard.getClass()), targets);
        }
    }

    @Test
    void animalsHitForLessThanPlayersAndInvulnerableLizardsTakeNothing()
    {
        World world = world(2.0F);
        for (CreatureEntity lizard : monitors(world))
        {
            lizard.func_70097_a(DamageSource.func_76358_a(new PigEntity(world)), 4.0F);
            // Trace from 10 health: the pig's hit of 4 costs only 2.5, leaving 7.5; the player's
            // hit of 4 costs the full 4, leaving 3.5; the generic hit of 1 then leaves 2.5.
            assertEquals(7.5F, lizard.func_110143_aJ());
            lizard.func_70097_a(DamageSource.func_76358_a(new PlayerEntity(world)), 4.0F);
            assertEquals(3.5F, lizard.func_110143_aJ());
            lizard.func_70097_a(DamageSource.field_76366_f, 1.0F);
            assertEquals(2.5F, lizard.func_110143_aJ());
            lizard.func_184224_h(true);
            // Once the lizard is invulnerable, the same generic hit must return false and leave
            // health at 2.5.
            assertFalse(lizard.func_70097_a(DamageSource.field_76366_f, 1.0F));
            assertEquals(2.5F, lizard.func_110143_aJ());
        }
    }

    @Test
    void biteDealsTheAttackDamageAsAWholeNumber()
    {
        World world = world(2.0F);
        for (CreatureEntity lizard : monitors(world))
        {
            // With a base attack damage of 2.9, the pig must end at exactly 18 health, which holds
            // the bite to a whole-number amount.
            lizard.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.9D);
            PigEntity pig = new PigEntity(world);
            assertTrue(lizard.func_70652_k(pig));
            assertEquals(18.0F, pig.func_110143_aJ());
        }
    }

    @Test
    void coldHalvesTheWalkingSpeedBelowPointSevenFiveAndHurtsBelowPointFive()
    {
        // Each row gives the temperature, the expected speed after one tick and the expected
        // health. At 0.2, speed 0.3 halves to 0.15 and health drops to 8. At 0.6 the lizard only
        // slows. At 0.75 it keeps 0.3 and full health, so both thresholds are strict less-than
        // tests.
        float[][] cases = { { 0.2F, 0.15F, 8.0F }, { 0.6F, 0.15F, 10.0F }, { 0.75F, 0.3F, 10.0F } };
        for (float[] c : cases)
        {
            for (CreatureEntity lizard : monitors(world(c[0])))
            {
                // Setting the speed to 0.3 before the tick gives the halving a known base.
                lizard.func_70659_e(0.3F);
                lizard.func_70071_h_();
                assertEquals(c[1], lizard.func_70689_ay(), 1e-6F, "speed at " + c[0]);
                assertEquals(c[2], lizard.func_110143_aJ(), "health at " + c[0]);
            }
        }
    }

    @Test
    void soundsFollowTheConfigAndTheDamage() throws ReflectiveOperationException
    {
        // With an interval of 5, four ticks must stay silent and the fifth must hiss, and the
        // volume of 0.5 must reach the played sound.
        ConfigHandler.COMMON.talkInterval.set(5);
        ConfigHandler.COMMON.talkVolume.set(0.5D);
        // The step-sound method is protected on Entity, so it is looked up there and made
        // accessible in order to call it on each lizard.
        Method step = net.minecraft.entity.Entity.class.getDeclaredMethod("func_180429_a", BlockPos.class, BlockState.class);
        step.setAccessible(true);
        for (EntityType<? extends CreatureEntity> type : monitorTypes())
        {
            World world = world(2.0F);
            CreatureEntity lizard = type.func_200721_a(world);
            for (int tick = 0; tick < 4; tick++)
                lizard.func_70071_h_();
            assertTrue(world.getPlayedSounds().isEmpty());
            lizard.func_70071_h_();
            assertSame(LizardMod.RegistryEvents.VARANUS_HISS, lastSound(world));
            assertEquals(0.5F, world.getPlayedSounds().get(0).volume);

            lizard.func_70097_a(DamageSource.func_76358_a(new PigEntity(world)), 4.0F);
            assertSame(LizardMod.RegistryEvents.VARANUS_HURT, lastSound(world));
            lizard.func_70097_a(DamageSource.field_76366_f, 20.0F);
            assertEquals(0.0F, lizard.func_110143_aJ());
            // Three sounds by now (the hiss, the hurt from the pig's hit, and the hurt from the
            // lethal hit), so death plays no separate sound.
            assertEquals(3, world.getPlayedSounds().size());
            assertSame(LizardMod.RegistryEvents.VARANUS_HURT, lastSound(world));

            step.invoke(lizard, new BlockPos(0, 0, 0), new BlockState());
            assertSame(SoundEvents.field_187709_dP, lastSound(world));
            // The step sound is the fourth played, at index 3, and must play at a volume of 0.15.
            assertEquals(0.15F, world.getPlayedSounds().get(3).volume);
        }
    }

    @Test
    void syncedHealthFollowsHealthAfterATick() throws ReflectiveOperationException
    {
        World world = world(2.0F);
        for (CreatureEntity lizard : monitors(world))
        {
            lizard.func_70097_a(DamageSource.func_76358_a(new PigEntity(world)), 4.0F);
            // The synced health only has to match after a tick, so a lizard may update it during
            // the tick rather than inside the damage call.
            lizard.func_70071_h_();
            assertEquals(lizard.func_110143_aJ(), lizard.func_184212_Q().func_187225_a(syncedKey(lizard, "health")));
        }
    }

    /**
     * Reads a static field by name from the lizard's own class, so each lizard class must declare
     * its own key under exactly this name; getDeclaredField does not search superclasses.
     */
    @SuppressWarnings("unchecked")
    private static DataParameter<Float> syncedKey(CreatureEntity lizard, String name) throws ReflectiveOperationException
    {
        Field key = lizard.getClass().getDeclaredField(name);
        key.setAccessible(true);
        return (DataParameter<Float>)key.get(null);
    }

    @Test
    void eachLootTableDropsTheRegisteredMeat()
    {
        Pattern itemName = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]+)\"");
        for (CreatureEntity lizard : monitors(world(2.0F)))
        {
            // Maps a loot table id such as lizardmod:x to the classpath resource
            // /data/lizardmod/loot_tables/x.json.
            String table = "/data/" + lizard.func_184647_J().toString().replace(":", "/loot_tables/") + ".json";
            InputStream in = getClass().getResourceAsStream(table);
            assertNotNull(in, table);
            // The \A delimiter makes Scanner return the whole file as a single token, and only the
            // first "name" entry in the JSON is checked.
            Matcher item = itemName.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            assertTrue(item.find(), table);
            assertEquals("lizardmod:varanus_meat", item.group(1));
            assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.group(1))) instanceof VaranusMeatItem);
        }
    }
}
