// Stand-in for Minecraft's Item: a registered item.
package net.minecraft.world.item;

public class Item {}
