/*
 * Writes a remap file, registers stub blocks, builds the mod and fires common setup once for every
 * test, then checks remaps, aliases and placement. The registries, RemapState and BlockRemapper's
 * terrain-fill flag are static and shared, so a test that sets the flag resets it.
 */
package net.pellatec.remapids.neoforge;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.pellatec.remapids.api.RemapType;
import net.pellatec.remapids.core.RemapState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RemapIDsNeoForgeTest {

    static final Property<String> AXIS = new Property<>("axis", List.of("y", "x", "z"));
    /**
     * Shares the name axis with AXIS but lacks z, so only y and x can carry over to the pillar.
     */
    static final Property<String> PILLAR_AXIS = new Property<>("axis", List.of("y", "x"));
    /**
     * Bare ids take the minecraft namespace in the stub's tryParse, so the JSON names these
     * minecraft:log and minecraft:pillar.
     */
    static final Block LOG = BuiltInRegistries.BLOCK.register("log", new Block(AXIS));
    static final Block PILLAR = BuiltInRegistries.BLOCK.register("pillar", new Block(PILLAR_AXIS));
    static final BlockState LOG_X = LOG.defaultBlockState().setValue(AXIS, "x");
    static BlockState placedBeforeSetup;

    @BeforeAll
    static void start() throws Exception {
        // One direct remap, a two-step chain from old:ruby, a cycle of old:a and minecraft:stone,
        // an unregistered target and one item remap.
        Files.writeString(Files.createDirectories(Path.of("config/remapids/remaps")).resolve("test.json"),
                "{block: {'minecraft:log': 'minecraft:pillar', 'old:ruby': 'old:red', 'old:red': 'minecraft:pillar',"
                        + " 'old:a': 'minecraft:stone', 'minecraft:stone': 'old:a', 'old:c': 'old:gone'}, item: {'old:ruby': 'minecraft:dust'}}");
        Files.writeString(Path.of("config/remapids/remaps/blank.json"), " ");
        BuiltInRegistries.BLOCK.register("stone", new Block());
        BuiltInRegistries.ITEM.register("dust", "dust");
        IEventBus modBus = BusBuilder.builder().build();
        new RemapIDsNeoForge(modBus);
        placedBeforeSetup = BlockRemapper.apply(LOG_X);
        // The stub's enqueueWork runs the work at once, so setup is finished before any test runs.
        modBus.post(new FMLCommonSetupEvent());
    }

    @Test
    void remapsResolveAtCommonSetup() {
        assertSame(LOG_X, placedBeforeSetup);
        assertSame(PILLAR, BlockRemapper.apply(LOG_X).getBlock());
    }

    @Test
    void missingIdsAliasToTheirTargets() {
        ResourceLocation ruby = ResourceLocation.tryParse("old:ruby");
        // old:ruby is never registered as a block, so this lookup succeeds only through an alias
        // added at setup.
        assertSame(PILLAR, BuiltInRegistries.BLOCK.getOptional(ruby).get());
        assertEquals("dust", BuiltInRegistries.ITEM.getOptional(ruby).get());
        assertSame(LOG, BuiltInRegistries.BLOCK.getOptional(ResourceLocation.tryParse("log")).get());
    }

    @Test
    void chunkWriteCarriesThePropertiesTheTargetAllows() {
        assertEquals(PILLAR.defaultBlockState().setValue(PILLAR_AXIS, "x"), BlockRemapper.apply(LOG_X));
        // z is not a pillar axis value, so the pillar's default state, axis=y, results.
        assertEquals(PILLAR.defaultBlockState(), BlockRemapper.apply(LOG_X.setValue(AXIS, "z")));
    }

    @Test
    void noiseFillKeepsItsBlocksInSections() {
        BlockRemapper.setBaseTerrainFill(true);
        assertSame(LOG_X, BlockRemapper.applyInSection(LOG_X));
        assertSame(PILLAR, BlockRemapper.apply(LOG_X).getBlock());
        BlockRemapper.setBaseTerrainFill(false);
        assertSame(PILLAR, BlockRemapper.applyInSection(LOG_X).getBlock());
    }

    @Test
    void chainsResolveToTheirEndWhileCyclesAndUnregisteredTargetsAreSkipped() {
        // old:a, minecraft:stone and old:c are absent: the first two form a cycle, and old:c ends
        // in old:gone, which is not registered.
        assertEquals(Map.of("minecraft:log", "minecraft:pillar", "old:ruby", "minecraft:pillar", "old:red", "minecraft:pillar"),
                RemapState.get().getAllForType(RemapType.BLOCK));
    }
}
