// Stand-in for Minecraft's RandomState, empty: the mixins name it.
package net.minecraft.world.level.levelgen;

public class RandomState {}
