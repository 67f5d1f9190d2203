/*
 * Reads remap JSON files into pending per-type maps of source id to target id; resolve then
 * follows each chain against registered ids and publishes the kept remaps as the instance get()
 * returns. load must run before resolve, which consumes pending, replaces current and clears
 * pending.
 */
package net.pellatec.remapids.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.pellatec.remapids.RemapConstants;
import net.pellatec.remapids.api.RemapType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The remaps of the remap files: pending once loaded, served once resolved. */
public final class RemapState {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemapConstants.MOD_NAME);

    private static volatile Map<RemapType, Map<String, String>> pending;
    private static volatile RemapState current = new RemapState(Map.of());

    private final Map<RemapType, Map<String, String>> remaps;

    private RemapState(Map<RemapType, Map<String, String>> remaps) {
        this.remaps = remaps;
    }

    /** Reads the remap files in name order; a later entry for a source wins. */
    public static void load(Path configDir) throws IOException {
        Path dir = configDir.resolve(RemapConstants.CONFIG_DIR_NAME).resolve(RemapConstants.REMAPS_SUBDIR);
        Map<RemapType, Map<String, String>> loaded = new EnumMap<>(RemapType.class);
        try (Stream<Path> files = Files.list(Files.createDirectories(dir))) {
            // Sorted by path, so if a.json maps old:x to old:y and b.json maps it to old:z, old:z
            // stays.
            for (Path file : files.filter(file -> file.toString().endsWith(".json")).sorted().toList()) {
                Map<String, Map<String, String>> json = new Gson().fromJson(Files.readString(file),
                        new TypeToken<Map<String, Map<String, String>>>() {}.getType());
                // Gson gives null for an empty or blank file, which then adds nothing.
                if (json == null) continue;
                for (RemapType type : RemapType.values()) {
                    // Every type gets a map even if no file names it; other top-level keys are
                    // ignored.
                    loaded.computeIfAbsent(type, t -> new HashMap<>()).putAll(json.getOrDefault(type.jsonKey(), Map.of()));
                }
            }
        }
        pending = loaded;
    }

    /** Keeps each source with the end of its chain, if that is a registered id. */
    public static void resolve(Map<RemapType, Set<String>> registryIds) {
        Map<RemapType, Map<String, String>> resolved = new EnumMap<>(RemapType.class);
        pending.forEach((type, remaps) -> remaps.forEach((source, target) -> {
            String end = target;
            // hops counts source to target as step one. For old:ruby -> old:red ->
            // minecraft:pillar, end moves to minecraft:pillar and stops there because that id is
            // no source; in a cycle, end stays a source until hops reaches MAX_CHAIN_DEPTH.
            for (int hops = 1; hops < RemapConstants.MAX_CHAIN_DEPTH && remaps.containsKey(end); hops++) end = remaps.get(end);
            // An end still in remaps means a cycle or a chain cut at the limit; registryIds needs
            // a set for every type.
            if (!remaps.containsKey(end) && registryIds.get(type).contains(end)) {
                resolved.computeIfAbsent(type, t -> new HashMap<>()).put(source, end);
            } else {
                LOGGER.warn("[RemapIDs] Skipped {} remap {} -> {}: {}", type.jsonKey(), source, target,
                        remaps.containsKey(end) ? "a cycle or too long a chain" : "unregistered");
            }
        }));
        current = new RemapState(resolved);
        pending = null;
    }

    public static boolean hasPending() {
        return pending != null;
    }

    public static RemapState get() {
        return current;
    }

    public boolean isEmpty() {
        return remaps.isEmpty();
    }

    public Map<String, String> getAllForType(RemapType type) {
        return remaps.getOrDefault(type, Map.of());
    }
}
