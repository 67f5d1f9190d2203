// Stand-in for Minecraft's Blender, empty: the mixins name it.
package net.minecraft.world.level.levelgen.blending;

public class Blender {}
