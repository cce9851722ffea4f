// Stand-in for Minecraft's Pose.
package net.minecraft.entity;

public enum Pose
{
    /**
     * Minecraft's Pose has more values, such as sleeping and swimming.
     */
    STANDING
}
