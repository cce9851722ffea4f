// Stand-in for Minecraft's Item: a registry entry with the food its properties carry.
package net.minecraft.item;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item>
{
    private final Food food;

    public Item(Item.Properties properties)
    {
        this.food = properties.food;
    }

    public Food getFood()
    {
        return this.food;
    }

    public static class Properties
    {
        private Food food;

        public Properties func_221540_a(Food food)
        {
            this.food = food;
            return this;
        }
    }
}
