// Stand-in for Minecraft's World: one biome everywhere, and the sounds played in it, in order.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;

public class World
{
    private final Biome biome;
    private final List<PlayedSound> playedSounds = new ArrayList<>();

    public World(Biome biome)
    {
        this.biome = biome;
    }

    public Biome func_226691_t_(BlockPos pos)
    {
        return this.biome;
    }

    /**
     * Records the sound with no position and plays nothing, unlike Minecraft's world, which plays
     * sounds at a position to nearby players.
     */
    public void playSound(SoundEvent sound, float volume, float pitch)
    {
        this.playedSounds.add(new PlayedSound(sound, volume, pitch));
    }

    public List<PlayedSound> getPlayedSounds()
    {
        return Collections.unmodifiableList(this.playedSounds);
    }

    public static final class PlayedSound
    {
        public final SoundEvent sound;
        public final float volume;
        public final float pitch;

        PlayedSound(SoundEvent sound, float volume, float pitch)
        {
            this.sound = sound;
            this.volume = volume;
            this.pitch = pitch;
        }

        @Override
        public String toString()
        {
            return this.sound + " at " + this.volume;
        }
    }
}
