// Stand-in for Minecraft's SoundEvents: the one game sound the mod plays.
package net.minecraft.util;

public class SoundEvents
{
    public static final SoundEvent field_187709_dP = new SoundEvent(new ResourceLocation("minecraft", "step"));
}
