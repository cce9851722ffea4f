// Stand-in for Forge's ForgeConfigSpec: values that hold their defaults until set. No file is read or written.
package net.minecraftforge.common;

public class ForgeConfigSpec
{
    public static class Builder
    {
        public Builder comment(String comment)
        {
            return this;
        }

        public Builder push(String path)
        {
            return this;
        }

        public Builder pop()
        {
            return this;
        }

        public ConfigValue<Boolean> define(String path, boolean defaultValue)
        {
            return new ConfigValue<>(defaultValue);
        }

        /**
         * Min and max are ignored, and set below is unchecked; Forge checks the range when loading
         * and corrects values outside it.
         */
        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max)
        {
            return new ConfigValue<>(defaultValue);
        }

        public ConfigValue<Double> defineInRange(String path, double defaultValue, double min, double max)
        {
            return new ConfigValue<>(defaultValue);
        }

        public ForgeConfigSpec build()
        {
            return new ForgeConfigSpec();
        }
    }

    public static class ConfigValue<T>
    {
        private T value;

        ConfigValue(T defaultValue)
        {
            this.value = defaultValue;
        }

        public T get()
        {
            return this.value;
        }

        public void set(T value)
        {
            this.value = value;
        }
    }
}
