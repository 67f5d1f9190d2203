// Stand-in for Minecraft's ProtoChunk, empty: the mixins name it.
package net.minecraft.world.level.chunk;

public class ProtoChunk extends ChunkAccess {}
