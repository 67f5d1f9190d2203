// Stand-in for Minecraft's ChunkAccess; empty.
package net.minecraft.world.level.chunk;

public class ChunkAccess {}
