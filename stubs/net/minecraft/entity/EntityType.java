// Stand-in for Minecraft's EntityType: a registry entry that makes entities through its factory.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>>
{
    public final EntityClassification classification;
    public final EntitySize size;
    private final IFactory<T> factory;

    private EntityType(IFactory<T> factory, EntityClassification classification, EntitySize size)
    {
        this.factory = factory;
        this.classification = classification;
        this.size = size;
    }

    public T func_200721_a(World world)
    {
        return this.factory.create(this, world);
    }

    public interface IFactory<T extends Entity>
    {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity>
    {
        private final IFactory<T> factory;
        private final EntityClassification classification;
        /**
         * This stays null unless func_220321_a is called, unlike Minecraft's builder, which starts
         * from a size of 0.6 by 1.8.
         */
        private EntitySize size;

        private Builder(IFactory<T> factory, EntityClassification classification)
        {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification)
        {
            return new Builder<>(factory, classification);
        }

        public Builder<T> func_220321_a(float width, float height)
        {
            this.size = new EntitySize(width, height, false);
            return this;
        }

        public EntityType<T> func_206830_a(String id)
        {
            return new EntityType<>(this.factory, this.classification, this.size);
        }
    }
}
