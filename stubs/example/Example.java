// The host's part, as the game would play it: loads the mod through the stand-in loader, then makes, checks, hits and ticks each of its entity types.
package example;

import com.velsatec.common.LizardMod;
import net.minecraft.entity.EntitySize;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.Pose;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example
{
    public static void main(String[] args) throws ReflectiveOperationException
    {
        ModLoader.load(LizardMod.class);
        System.out.println("pig: spawn check " + checkSpawn(new PigEntity(new World(new Biome(2.0F)))));
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
        {
            if (!type.getRegistryName().toString().startsWith(LizardMod.MODID + ":"))
                continue;

            World warm = new World(new Biome(2.0F));
            LivingEntity lizard = (LivingEntity)type.func_200721_a(warm);
            EntitySize size = lizard.func_213305_a(Pose.STANDING);
            System.out.printf("%s: spawn check %s, box %.2f x %.2f, health %.1f%n", type.getRegistryName(),
                    checkSpawn(lizard), size.field_220315_a, size.field_220316_b, lizard.func_110143_aJ());
            lizard.func_70097_a(DamageSource.func_76358_a(new PigEntity(warm)), 4.0F);
            System.out.printf("  warm: after a pig's hit of 4 %.1f", lizard.func_110143_aJ());
            lizard.func_70097_a(DamageSource.func_76358_a(new PlayerEntity(warm)), 4.0F);
            System.out.printf(", after a player's hit of 4 %.1f", lizard.func_110143_aJ());
            tick(lizard, 100);

            World cold = new World(new Biome(0.2F));
            lizard = (LivingEntity)type.func_200721_a(cold);
            System.out.print("  cold: health " + lizard.func_110143_aJ());
            tick(lizard, 20);
        }
    }

    private static Object checkSpawn(LivingEntity entity)
    {
        LivingSpawnEvent.CheckSpawn event = new LivingSpawnEvent.CheckSpawn(entity);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

    private static void tick(LivingEntity entity, int ticks)
    {
        for (int i = 0; i < ticks; i++)
            entity.func_70071_h_();
        System.out.printf(", after %d ticks %.1f; move speed %.2f; sounds %s%n", ticks, entity.func_110143_aJ(),
                entity.func_70689_ay(), entity.field_70170_p.getPlayedSounds());
    }
}
