// Stand-in for Minecraft's BuiltInRegistries: the registries that remaps name.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {
    public static final MappedRegistry<Block> BLOCK = new MappedRegistry<>("block");
    public static final MappedRegistry<Item> ITEM = new MappedRegistry<>("item");
    public static final MappedRegistry<Fluid> FLUID = new MappedRegistry<>("fluid");
    public static final MappedRegistry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>("entity_type");

    private BuiltInRegistries() {}
}
