/*
 * Serves as the mod's entry point. The constructor registers the common config spec and a
 * SpawnCheck on the Forge event bus. RegistryEvents listens on the mod bus and registers eight
 * lizard types, one meat item and two sounds under the lizardmod namespace. After registration,
 * the @ObjectHolder fields receive the registered entries whose paths match their lowercased field
 * names. Only five of the eight types have holder fields, and both sounds do.
 */
package com.velsatec.common;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The mod's main class. It registers the common config and the spawn check; RegistryEvents
 * registers the lizards, the meat and the sounds.
 */
@Mod(LizardMod.MODID)
public final class LizardMod
{
    public static final String MODID = "lizardmod";

    public LizardMod()
    {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHandler.COMMON_SPEC);
        MinecraftForge.EVENT_BUS.register(new SpawnCheck());
    }

    /**
     * The fields start as null and are filled with the registered entries whose names they carry.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    @ObjectHolder(LizardMod.MODID)
    public static final class RegistryEvents
    {
        /**
         * Each field name, lowercased, must match a path registered below (KOMODO to komodo) for
         * the holder to fill it.
         */
        public static final EntityType<KomodoEntity> KOMODO = ModNull._null();
        public static final EntityType<LaceEntity> LACE = ModNull._null();
        public static final EntityType<PerentieEntity> PERENTIE = ModNull._null();
        public static final EntityType<SalvadoriiEntity> SALVADORII = ModNull._null();
        public static final EntityType<SavannaEntity> SAVANNA = ModNull._null();
        public static final SoundEvent VARANUS_HISS = ModNull._null();
        public static final SoundEvent VARANUS_HURT = ModNull._null();

        @SubscribeEvent
        public static void onEntitiesRegistry(final RegistryEvent.Register<EntityType<?>> event)
        {
            // The tests expect the entity registry to list these eight names in exactly this
            // order, so reordering them here breaks that check.
            event.getRegistry().registerAll(
                    RegistryEvents.<KomodoEntity>entityType("komodo", KomodoEntity::new),
                    RegistryEvents.<LaceEntity>entityType("lace", LaceEntity::new),
                    RegistryEvents.<PerentieEntity>entityType("perentie", PerentieEntity::new),
                    RegistryEvents.<SalvadoriiEntity>entityType("salvadorii", SalvadoriiEntity::new),
                    RegistryEvents.<SavannaEntity>entityType("savanna", SavannaEntity::new),
                    RegistryEvents.<GriseusEntity>entityType("griseus", GriseusEntity::new),
                    RegistryEvents.<ChameleonEntity>entityType("chameleon", ChameleonEntity::new),
                    RegistryEvents.<IguanaEntity>entityType("iguana", IguanaEntity::new));
        }

        @SubscribeEvent
        public static void onItemsRegistry(final RegistryEvent.Register<Item> event)
        {
            // Raw meat: 3 hunger and 0.3 saturation.
            Food food = new Food.Builder().func_221456_a(3).func_221454_a(0.3F).func_221451_a().func_221453_d();
            // The path must stay varanus_meat because each lizard's loot table names
            // lizardmod:varanus_meat and the tests resolve that name to this item.
            event.getRegistry().register(new VaranusMeatItem(new Item.Properties().func_221540_a(food))
                    .setRegistryName(MODID, "varanus_meat"));
        }

        @SubscribeEvent
        public static void onSoundsRegistry(final RegistryEvent.Register<SoundEvent> event)
        {
            // These paths double as the sound resource names and as the holder targets
            // VARANUS_HISS and VARANUS_HURT.
            event.getRegistry().registerAll(sound("varanus_hiss"), sound("varanus_hurt"));
        }

        /**
         * Every lizard is a creature with the lizards' box of 1.0 by 0.3.
         */
        private static <T extends Entity> EntityType<?> entityType(String name, EntityType.IFactory<T> factory)
        {
            // The explicit <T> at each call site ties the factory's entity class to the builder,
            // and widening the result to EntityType<?> lets registerAll take all eight types
            // together.
            return EntityType.Builder.func_220322_a(factory, EntityClassification.CREATURE)
                    .func_220321_a(1.0F, 0.3F).func_206830_a(name).setRegistryName(MODID, name);
        }

        private static SoundEvent sound(String name)
        {
            return new SoundEvent(new ResourceLocation(MODID, name)).setRegistryName(MODID, name);
        }
    }
}
