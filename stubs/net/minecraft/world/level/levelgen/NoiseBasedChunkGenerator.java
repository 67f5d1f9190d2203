// Stand-in for Minecraft's NoiseBasedChunkGenerator; empty.
package net.minecraft.world.level.levelgen;

public class NoiseBasedChunkGenerator {}
