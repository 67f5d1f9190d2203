// Stand-in for Minecraft's Block; defaults to each property's first value.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {

    private final BlockState defaultState = new BlockState(this, new LinkedHashMap<>());

    public Block(Property<?>... properties) {
        for (Property<?> property : properties) defaultState.values().put(property, property.getPossibleValues().get(0));
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public StateDefinition getStateDefinition() {
        return name -> defaultState.getProperties().stream().filter(p -> p.getName().equals(name)).findAny().orElse(null);
    }

    /**
     * Gives the bare id, where Minecraft wraps it as Block{id}, and throws for an unregistered
     * block.
     */
    public String toString() {
        return BuiltInRegistries.BLOCK.getKey(this).toString();
    }
}
