// Stand-in for the game's start: registers ids, starts the mod, places the blocks named as arguments.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.pellatec.remapids.neoforge.BlockRemapper;
import net.pellatec.remapids.neoforge.RemapIDsNeoForge;

public final class Main {

    /**
     * Unlike Minecraft's server main, this takes block ids rather than server options as arguments
     * and starts no server.
     */
    public static void main(String[] args) throws Exception {
        Property<String> axis = new Property<>("axis", List.of("y", "x", "z"));
        BuiltInRegistries.BLOCK.register("redstone_block", new Block());
        BuiltInRegistries.BLOCK.register("oak_log", new Block(axis));
        BuiltInRegistries.BLOCK.register("basalt", new Block(axis));
        BuiltInRegistries.ITEM.register("redstone", new Object());
        IEventBus modBus = BusBuilder.builder().build();
        new RemapIDsNeoForge(modBus);
        modBus.post(new FMLCommonSetupEvent());
        for (String id : args) {
            System.out.println(id + " -> " + BuiltInRegistries.BLOCK.getOptional(ResourceLocation.tryParse(id))
                    .map(block -> block + ", placed as " + BlockRemapper.apply(block.defaultBlockState())).orElse("nothing"));
        }
    }
}
