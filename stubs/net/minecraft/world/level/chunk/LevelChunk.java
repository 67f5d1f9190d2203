// Stand-in for Minecraft's LevelChunk, empty: the mixins name it.
package net.minecraft.world.level.chunk;

public class LevelChunk extends ChunkAccess {}
