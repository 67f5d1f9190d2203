// Stand-in for Minecraft's NoiseBasedChunkGenerator, empty: the mixins name it.
package net.minecraft.world.level.levelgen;

public class NoiseBasedChunkGenerator {}
