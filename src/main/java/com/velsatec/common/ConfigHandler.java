/*
 * Declares the common config's three lizard settings in a "lizards" section and exposes them
 * through static getters. Static fields initialise in the order they appear. COMMON must therefore
 * build its values on BUILDER before BUILDER.build() makes COMMON_SPEC, or the spec would hold
 * none of them. The getters read the shared COMMON instance, so every caller sees the same current
 * values.
 */
package com.velsatec.common;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config. LizardMod registers COMMON_SPEC; the lizards read it through CommonConfig.
 */
public final class ConfigHandler
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final CommonConfig COMMON = new CommonConfig(BUILDER);
    public static final ForgeConfigSpec COMMON_SPEC = BUILDER.build();

    public static final class CommonConfig
    {
        public final ForgeConfigSpec.ConfigValue<Boolean> randomScaling;
        public final ForgeConfigSpec.ConfigValue<Integer> talkInterval;
        public final ForgeConfigSpec.ConfigValue<Double> talkVolume;

        private CommonConfig(ForgeConfigSpec.Builder builder)
        {
            builder.push("lizards");
            this.randomScaling = builder.comment("Give each lizard a random body scale between 0.55 and 1.0")
                    .define("randomScaling", true);
            // The spec holds the interval to at least 1 tick and the volume to between 0 and 10.
            this.talkInterval = builder.comment("Ticks between a lizard's hisses")
                    .defineInRange("talkInterval", 80, 1, Integer.MAX_VALUE);
            this.talkVolume = builder.comment("Volume of the lizards' sounds")
                    .defineInRange("talkVolume", 1.0D, 0.0D, 10.0D);
            builder.pop();
        }

        public static boolean useRandomScaling()
        {
            return COMMON.randomScaling.get();
        }

        public static int getTalkInterval()
        {
            return COMMON.talkInterval.get();
        }

        public static double getTalkVolume()
        {
            return COMMON.talkVolume.get();
        }
    }
}
