package net.pellatec.remapids;

/**
 * Shared compile-time constants for the remap pipeline: mod identity, config layout, pipeline
 * sizing and file naming.
 */
public final class RemapConstants {
    public static final String MOD_ID = "remapids";
    /**
     * Also used as the logger name by the remap code.
     */
    public static final String MOD_NAME = "RemapIDs";

    /** Directory under the loader config dir that holds the remap files. */
    public static final String CONFIG_DIR_NAME = "remapids";

    /** Subdirectory of {@link #CONFIG_DIR_NAME} holding the remap files. */
    public static final String REMAPS_SUBDIR = "remaps";

    /** Maximum number of hops followed when resolving a remap chain. */
    public static final int MAX_CHAIN_DEPTH = 10;

    /** Prefix that marks a source (or target) as a tag reference. */
    public static final String TAG_PREFIX = "#";

    public static final String WILDCARD = "*";

    /**
     * The leading slash makes this an absolute classpath resource path.
     */
    public static final String FLATTENING_TABLE_RESOURCE = "/data/remapids/flattening_table.json";

    /** File holding custom numerical id mappings. */
    public static final String CUSTOM_NUMERICAL_IDS_FILE = "numerical_ids.json";

    /**
     * Private constructor, so this holder of constants is never instantiated.
     */
    private RemapConstants() {}
}
