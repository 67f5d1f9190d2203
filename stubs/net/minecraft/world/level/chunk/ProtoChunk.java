// Stand-in for Minecraft's ProtoChunk; empty.
package net.minecraft.world.level.chunk;

public class ProtoChunk {}
