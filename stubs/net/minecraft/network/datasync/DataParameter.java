// Stand-in for Minecraft's DataParameter: the key of one synced value, equal only to itself.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
    DataParameter()
    {
    }
}
