package net.pellatec.remapids.api;

import java.util.Locale;

/** A registry type that remap files name, under its {@link #jsonKey()}. */
public enum RemapType {
    BLOCK,
    ITEM,
    FLUID,
    ENTITY_TYPE;

    /** The key of this type in a remap file: "block", "item", "fluid" or "entity_type". */
    public String jsonKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
