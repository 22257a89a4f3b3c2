// Stand-in for Minecraft's ResourceLocation: a namespaced id such as "minecraft:wheat".
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace;
    private final String path;

    /**
     * "wheat" is read as "minecraft:wheat".
     */
    public ResourceLocation(String id) {
        // Unchecked here; the game throws on ids with invalid characters such as uppercase.
        int colon = id.indexOf(':');
        this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        this.path = id.substring(colon + 1);
    }

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /**
     * The English name the game shows for this id: "polar_bear" gives "Polar Bear".
     */
    public String toDisplayName() {
        StringBuilder name = new StringBuilder();
        for (String word : path.split("_")) {
            if (name.length() > 0) name.append(' ');
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
