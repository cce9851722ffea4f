// Stand-in for Minecraft's Biome: one temperature everywhere.
package net.minecraft.world.biome;

import net.minecraft.util.math.BlockPos;

public class Biome
{
    private final float temperature;

    public Biome(float temperature)
    {
        this.temperature = temperature;
    }

    public float func_225486_c(BlockPos pos)
    {
        // Ignores pos; Minecraft's lowers the temperature with height.
        return this.temperature;
    }
}
