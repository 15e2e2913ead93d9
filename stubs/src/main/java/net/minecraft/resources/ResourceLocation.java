// Stand-in for Minecraft's ResourceLocation, written for the achievement_trophies mod.
// A "namespace:path" id: parsed, compared and printed.
package net.minecraft.resources;

import java.util.Objects;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        if (!isValid(namespace, "[a-z0-9_.-]+") || !isValid(path, "[a-z0-9_./-]+")) {
            // Throws IllegalArgumentException, whereas Minecraft throws its own
            // ResourceLocationException.
            throw new IllegalArgumentException("Invalid resource location: " + namespace + ":" + path);
        }
        this.namespace = namespace;
        this.path = path;
    }

    /** Parses "ns:path" ("path" alone means minecraft:path); null when it is no valid id. */
    public static ResourceLocation m_135820_(String id) {
        final int colon = id.indexOf(':');
        // A leading colon leaves an empty namespace, so the parse returns null, whereas Minecraft
        // reads ":path" as minecraft:path.
        final String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        final String path = colon < 0 ? id : id.substring(colon + 1);
        return isValid(namespace, "[a-z0-9_.-]+") && isValid(path, "[a-z0-9_./-]+") ? new ResourceLocation(namespace, path) : null;
    }

    private static boolean isValid(String part, String pattern) {
        return part != null && part.matches(pattern);
    }

    public String m_135815_() {
        return this.path;
    }

    public String getPath() {
        return this.path;
    }

    public String getNamespace() {
        return this.namespace;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation location && location.namespace.equals(this.namespace) && location.path.equals(this.path);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.namespace, this.path);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
