// Stand-in for Minecraft's Food: hunger, saturation and whether it is meat.
package net.minecraft.item;

/**
 * Holds only these three values; Minecraft's Food also has effects, fast eating and always-edible
 * settings.
 */
public class Food
{
    public final int hunger;
    public final float saturation;
    public final boolean meat;

    private Food(int hunger, float saturation, boolean meat)
    {
        this.hunger = hunger;
        this.saturation = saturation;
        this.meat = meat;
    }

    public static class Builder
    {
        private int hunger;
        private float saturation;
        private boolean meat;

        public Builder func_221456_a(int hunger)
        {
            this.hunger = hunger;
            return this;
        }

        public Builder func_221454_a(float saturation)
        {
            this.saturation = saturation;
            return this;
        }

        public Builder func_221451_a()
        {
            this.meat = true;
            return this;
        }

        public Food func_221453_d()
        {
            return new Food(this.hunger, this.saturation, this.meat);
        }
    }
}
