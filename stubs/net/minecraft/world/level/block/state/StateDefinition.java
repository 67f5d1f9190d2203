// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public interface StateDefinition {
    Property<?> getProperty(String name);
}
