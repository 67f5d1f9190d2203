/*
 * Each call to injectAll takes the four registry types in turn and passes each, with its remap
 * table from RemapState, to inject. inject casts the registry to the mixin accessor and writes
 * alias entries directly into its two lookup maps. An id the registry already holds is never
 * touched.
 */
package net.pellatec.remapids.neoforge;

import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.pellatec.remapids.RemapConstants;
import net.pellatec.remapids.api.RemapType;
import net.pellatec.remapids.core.RemapState;
import net.pellatec.remapids.neoforge.mixin.MappedRegistryAccessor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets data saved with a source id the current build no longer registers resolve to its remap
 * target: each missing source id is aliased to the target's holder in the registry's
 * {@code byLocation} and {@code byKey} maps. Done per registry type.
 */
public final class MissingIdAliasInjector {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemapConstants.MOD_NAME);

    private MissingIdAliasInjector() {}

    public static void injectAll() {
        // With no remaps at all there is nothing to alias, so all four registries are skipped.
        if (RemapState.get().isEmpty()) return;
        inject(BuiltInRegistries.BLOCK, RemapType.BLOCK);
        inject(BuiltInRegistries.ITEM, RemapType.ITEM);
        inject(BuiltInRegistries.FLUID, RemapType.FLUID);
        inject(BuiltInRegistries.ENTITY_TYPE, RemapType.ENTITY_TYPE);
    }

    private static <R> void inject(Registry<R> registry, RemapType type) {
        Map<String, String> remaps = RemapState.get().getAllForType(type);
        if (remaps.isEmpty()) return;

        // The unchecked cast works only because the accessor mixin adds this interface to the
        // registry class; both maps returned are the registry's live maps, not copies.
        MappedRegistryAccessor<R> accessor = (MappedRegistryAccessor<R>) registry;
        Map<ResourceLocation, Holder.Reference<R>> byLocation = accessor.remapids$getByLocation();
        Map<ResourceKey<R>, Holder.Reference<R>> byKey = accessor.remapids$getByKey();

        int injected = 0;
        for (Map.Entry<String, String> entry : remaps.entrySet()) {
            ResourceLocation sourceRL = ResourceLocation.tryParse(entry.getKey());
            ResourceLocation targetRL = ResourceLocation.tryParse(entry.getValue());
            if (sourceRL == null || targetRL == null) continue;
            // A source id that is still registered keeps its real entry, so only ids the build no
            // longer registers are aliased.
            if (byLocation.containsKey(sourceRL)) continue;

            // The target is looked up once, with no chain following. For example, a missing a:x
            // remapped to b:y gets the holder of b:y only if b:y is itself registered; otherwise
            // the entry is dropped.
            Holder.Reference<R> targetHolder = byLocation.get(targetRL);
            if (targetHolder == null) continue;

            byLocation.put(sourceRL, targetHolder);
            // Keying byKey with a ResourceKey made from this registry's key and the source
            // location lets key-based lookups resolve the alias too.
            byKey.put(ResourceKey.create(registry.key(), sourceRL), targetHolder);
            injected++;
        }

        if (injected > 0) {
            LOGGER.info("[RemapIDs] Aliased {} missing {} ids to their remap targets", injected, type.jsonKey());
        }
    }
}
