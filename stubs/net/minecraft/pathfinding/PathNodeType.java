// Stand-in for Minecraft's PathNodeType.
package net.minecraft.pathfinding;

public enum PathNodeType
{
    /**
     * Minecraft's PathNodeType has many more values.
     */
    WATER
}
