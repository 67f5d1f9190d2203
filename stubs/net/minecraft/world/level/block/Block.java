// Stand-in for Minecraft's Block: its properties, and a default state of each one's first value.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {

    private final StateDefinition stateDefinition = new StateDefinition(new LinkedHashMap<>());
    private final BlockState defaultState = new BlockState(this, new LinkedHashMap<>());

    public Block(Property<?>... properties) {
        for (Property<?> property : properties) {
            stateDefinition.properties().put(property.getName(), property);
            defaultState.values().put(property, property.getPossibleValues().iterator().next());
        }
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public StateDefinition getStateDefinition() {
        return stateDefinition;
    }

    public String toString() {
        return String.valueOf(BuiltInRegistries.BLOCK.getKey(this));
    }
}
