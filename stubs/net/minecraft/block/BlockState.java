// Stand-in for Minecraft's BlockState. There are no blocks here.
package net.minecraft.block;

public class BlockState
{
}
