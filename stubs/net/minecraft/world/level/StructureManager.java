// Stand-in for Minecraft's StructureManager, empty: the mixins name it.
package net.minecraft.world.level;

public class StructureManager {}
