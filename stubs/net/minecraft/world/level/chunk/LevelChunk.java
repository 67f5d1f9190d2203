// Stand-in for Minecraft's LevelChunk; empty.
package net.minecraft.world.level.chunk;

public class LevelChunk {}
