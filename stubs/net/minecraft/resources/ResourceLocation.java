// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /** The id ("minecraft" when no namespace is given), or null when it is not valid. */
    public static ResourceLocation tryParse(String id) {
        // ":x" gets an empty namespace here; Minecraft gives minecraft:x.
        String[] parts = id.contains(":") ? id.split(":", 2) : new String[] {"minecraft", id};
        return id.matches("[a-z0-9_.-]*:?[a-z0-9_./-]+") ? new ResourceLocation(parts[0], parts[1]) : null;
    }

    public String toString() {
        return namespace + ":" + path;
    }
}
