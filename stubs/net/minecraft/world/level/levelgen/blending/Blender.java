// Stand-in for Minecraft's Blender; empty.
package net.minecraft.world.level.levelgen.blending;

public class Blender {}
