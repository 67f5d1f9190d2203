// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    public static final MappedRegistry<Block> BLOCK = new MappedRegistry<>("block");
    /**
     * Items are plain Objects here, not Minecraft's Item type.
     */
    public static final MappedRegistry<Object> ITEM = new MappedRegistry<>("item");
    public static final MappedRegistry<Object> FLUID = new MappedRegistry<>("fluid");
    public static final MappedRegistry<Object> ENTITY_TYPE = new MappedRegistry<>("entity_type");

    private BuiltInRegistries() {}
}
