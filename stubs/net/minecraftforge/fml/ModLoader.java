// Stand-in for Forge's ModLoader: loads a mod's main class as Forge does at start-up.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public final class ModLoader
{
    private static final Set<Class<?>> LOADED = new HashSet<>();

    /**
     * Builds the mod class, registers its EventBusSubscriber classes on their buses, posts the
     * registry events on the mod bus, then fills its ObjectHolder classes. A class already loaded
     * returns at once.
     */
    public static synchronized void load(Class<?> modClass) throws ReflectiveOperationException
    {
        if (!modClass.isAnnotationPresent(Mod.class) || !LOADED.add(modClass))
            return;

        modClass.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        List<Class<?>> classes = new ArrayList<>(Arrays.asList(modClass.getDeclaredClasses()));
        classes.add(modClass);
        for (Class<?> owner : classes)
        {
            Mod.EventBusSubscriber subscriber = owner.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null)
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(owner);
        }

        // Forge posts Register for every registry, blocks first; this stub posts only these three,
        // in this order.
        modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));

        // Forge fills object holders after each registry's event; here all are filled once, after
        // the last.
        for (Class<?> owner : classes)
        {
            ObjectHolder holder = owner.getAnnotation(ObjectHolder.class);
            if (holder != null)
                fillObjectHolder(owner, holder.value());
        }
    }

    /**
     * Sets each public static final field to the registered entry of its type whose path is the
     * field's name in lower case. The fields are final, so they are written through Unsafe.
     */
    private static void fillObjectHolder(Class<?> owner, String namespace) throws ReflectiveOperationException
    {
        // Initialized first, so that its static initializer cannot overwrite the entries later.
        Class.forName(owner.getName(), true, owner.getClassLoader());
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe)theUnsafe.get(null);
        List<IForgeRegistry<?>> registries = Arrays.asList(ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.SOUND_EVENTS);
        for (Field field : owner.getFields())
        {
            if (!Modifier.isStatic(field.getModifiers()) || !Modifier.isFinal(field.getModifiers()))
                continue;
            ResourceLocation name = new ResourceLocation(namespace, field.getName().toLowerCase(Locale.ROOT));
            for (IForgeRegistry<?> registry : registries)
            {
                Object entry = registry.getValue(name);
                if (field.getType().isInstance(entry))
                    unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), entry);
            }
        }
    }
}
