// Stand-in for Minecraft's LevelChunkSection; empty.
package net.minecraft.world.level.chunk;

public class LevelChunkSection {}
