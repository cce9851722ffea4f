// Stand-in for Minecraft's IDataSerializer. Nothing is sent over a network here.
package net.minecraft.network.datasync;

public interface IDataSerializer<T>
{
}
