package net.pellatec.remapids.neoforge;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.pellatec.remapids.api.RemapType;
import net.pellatec.remapids.core.RemapState;

/**
 * Applies block remaps to states being written into chunks. The written block is swapped to its
 * remap target, carrying over every property of the original state the target also defines.
 *
 * <p>Noise terrain fill is exempted via a thread-local flag set by its mixin, so base terrain
 * written into section buffers during the fill keeps its original blocks.
 */
public final class BlockRemapper {

    /**
     * The flag is per thread, so a fill on one worker exempts only that thread's writes. It
     * defaults to false.
     */
    private static final ThreadLocal<Boolean> BASE_TERRAIN_FILL = ThreadLocal.withInitial(() -> false);

    /** Block -> target-block index, built lazily. */
    private static volatile Map<Block, Block> targets;

    private BlockRemapper() {}

    /**
     * Once a fill ends, this must be reset to false, or later section writes on this thread keep
     * their original blocks.
     */
    public static void setBaseTerrainFill(boolean active) {
        BASE_TERRAIN_FILL.set(active);
    }

    /**
     * Section-buffer write. While base-terrain fill is active on this thread, the original state
     * is kept.
     */
    public static BlockState applyInSection(BlockState state) {
        // apply returns the same instance when no remap fires, so the identity check below detects
        // a remap.
        BlockState remapped = apply(state);
        // remapped != state means a remap fired; under base-terrain fill, keep the original.
        return (remapped != state && BASE_TERRAIN_FILL.get()) ? state : remapped;
    }

    /**
     * Chunk write ({@link net.pellatec.remapids.neoforge.mixin.LevelChunkMixin}) / generator
     * write. Base-terrain fill is not checked here; this path is always remapped.
     */
    public static BlockState apply(BlockState state) {
        // Read the volatile field once, so the null check and the lookup use the same map.
        Map<Block, Block> map = targets;
        if (map == null) {
            // While remaps are still pending, no index is cached and states pass through
            // unchanged. The build is retried on a later call.
            if (RemapState.hasPending()) return state;
            map = build();
            // Two threads may build at once. Each map is complete, and the last assignment wins.
            targets = map;
        }
        if (map.isEmpty()) return state;
        Block target = map.get(state.getBlock());
        return target == null ? state : carryProperties(state, target);
    }

    private static Map<Block, Block> build() {
        Map<String, String> remaps = RemapState.get().getAllForType(RemapType.BLOCK);
        // An empty map is still cached, so later calls return early at the isEmpty check.
        if (remaps.isEmpty()) return Map.of();
        Map<Block, Block> map = new HashMap<>();
        for (Map.Entry<String, String> entry : remaps.entrySet()) {
            ResourceLocation source = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation target = ResourceLocation.tryParse(entry.getValue());
            // Ids that fail to parse are skipped without a log.
            if (source == null || target == null) continue;
            Block from = BuiltInRegistries.BLOCK.getOptional(source).orElse(null);
            Block to = BuiltInRegistries.BLOCK.getOptional(target).orElse(null);
            // Unregistered sources or targets and self-mappings are dropped.
            if (from != null && to != null && from != to) map.put(from, to);
        }
        return map;
    }

    private static BlockState carryProperties(BlockState from, Block target) {
        // Start from the target's default state. Properties the target lacks, or values it
        // rejects, keep their defaults.
        BlockState state = target.defaultBlockState();
        for (Property<?> property : from.getProperties()) {
            // Properties are matched by name only; carry checks that the value fits.
            Property<?> mapped = target.getStateDefinition().getProperty(property.getName());
            if (mapped != null) state = carry(from, state, property, mapped);
        }
        return state;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static BlockState carry(BlockState from, BlockState to, Property property, Property mapped) {
        Comparable value = from.getValue(property);
        // A value the target property does not allow leaves the default. For example, a facing of
        // up is dropped when the target's facing allows only horizontal directions.
        return mapped.getPossibleValues().contains(value) ? to.setValue(mapped, value) : to;
    }
}
