// Stand-in for Minecraft's EntityType: a registered entity type.
package net.minecraft.world.entity;

public class EntityType<T> {}
