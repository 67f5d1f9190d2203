package net.pellatec.remapids.core;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.pellatec.remapids.RemapConstants;
import net.pellatec.remapids.api.RemapType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The remaps of the remap files: pending once loaded, served once resolved against the registries. */
public final class RemapState {

    private static final Logger LOGGER = LoggerFactory.getLogger(RemapConstants.MOD_NAME);

    private static volatile Map<RemapType, Map<String, String>> pending;
    private static volatile RemapState current = new RemapState(Map.of());

    private final Map<RemapType, Map<String, String>> remaps;

    private RemapState(Map<RemapType, Map<String, String>> remaps) {
        this.remaps = remaps;
    }

    /** Reads the remap files in name order; a later entry for a source replaces an earlier one. */
    public static void load(Path configDir) throws IOException {
        Path dir = configDir.resolve(RemapConstants.CONFIG_DIR_NAME).resolve(RemapConstants.REMAPS_SUBDIR);
        Map<RemapType, Map<String, String>> loaded = new EnumMap<>(RemapType.class);
        try (Stream<Path> files = Files.list(Files.createDirectories(dir))) {
            for (Path file : files.filter(file -> file.toString().endsWith(".json")).sorted().toList()) {
                JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
                for (RemapType type : RemapType.values()) {
                    JsonObject entries = json.getAsJsonObject(type.jsonKey());
                    if (entries == null) continue;
                    Map<String, String> remaps = loaded.computeIfAbsent(type, t -> new HashMap<>());
                    entries.entrySet().forEach(entry -> remaps.put(entry.getKey(), entry.getValue().getAsString()));
                }
            }
        }
        pending = loaded;
    }

    /** Keeps each source with the end of its chain, when that end is a registered id of its type. */
    public static void resolve(Map<RemapType, Set<String>> registryIds) {
        Map<RemapType, Map<String, String>> resolved = new EnumMap<>(RemapType.class);
        pending.forEach((type, remaps) -> remaps.forEach((source, target) -> {
            String end = follow(remaps, source);
            if (end != null && registryIds.get(type).contains(end)) {
                resolved.computeIfAbsent(type, t -> new HashMap<>()).put(source, end);
            } else {
                LOGGER.warn("[RemapIDs] Skipped {} remap {} -> {}: {}", type.jsonKey(), source, target,
                        end == null ? "cycle or chain over " + RemapConstants.MAX_CHAIN_DEPTH + " hops" : "unregistered");
            }
        }));
        current = new RemapState(resolved);
        pending = null;
    }

    /** The end of the chain from source, or null for a cycle or a chain over the limit. */
    private static String follow(Map<String, String> remaps, String source) {
        Set<String> seen = new HashSet<>();
        String end = source;
        for (int hops = 0; remaps.containsKey(end); hops++) {
            if (!seen.add(end) || hops == RemapConstants.MAX_CHAIN_DEPTH) return null;
            end = remaps.get(end);
        }
        return end;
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
