/*
 * Builds a snapshot of the ids currently registered in the block, item, fluid and entity-type
 * built-in registries, as strings grouped by RemapType.
 */
package net.pellatec.remapids.neoforge;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.remapids.api.RemapType;

public final class NeoForgePlatformHelper {

    private NeoForgePlatformHelper() {}

    public static Map<RemapType, Set<String>> getAllRegistryIds() {
        Map<RemapType, Set<String>> result = new EnumMap<>(RemapType.class);
        result.put(RemapType.BLOCK, collectIds(BuiltInRegistries.BLOCK));
        result.put(RemapType.ITEM, collectIds(BuiltInRegistries.ITEM));
        result.put(RemapType.FLUID, collectIds(BuiltInRegistries.FLUID));
        result.put(RemapType.ENTITY_TYPE, collectIds(BuiltInRegistries.ENTITY_TYPE));
        return result;
    }

    private static Set<String> collectIds(Registry<?> registry) {
        // Each ResourceLocation becomes its namespace:path string, such as minecraft:stone, so the
        // sets compare directly with remap tables keyed by strings.
        return registry.keySet().stream().map(ResourceLocation::toString).collect(Collectors.toSet());
    }
}
