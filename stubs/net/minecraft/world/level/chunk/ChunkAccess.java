// Stand-in for Minecraft's ChunkAccess, empty: the mixins name it.
package net.minecraft.world.level.chunk;

public class ChunkAccess {}
