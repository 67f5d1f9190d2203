package net.pellatec.remapids.api;

import java.util.Locale;

/** A registry type that remap files name, under its {@link #jsonKey()}. */
public enum RemapType {
    BLOCK,
    ITEM,
    FLUID,
    ENTITY_TYPE;

    /**
     * Locale.ROOT keeps keys such as "entity_type" the same under every default locale.
     */
    public String jsonKey() {
        return name().toLowerCase(Locale.ROOT);
    }
}
