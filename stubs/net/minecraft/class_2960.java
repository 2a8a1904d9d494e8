// Stand-in for Minecraft's Identifier: a "namespace:path" name; equal ids are equal.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /**
     * Minecraft assumes "minecraft" without a colon; this throws.
     */
    public static class_2960 method_12829(String id) {
        String[] parts = id.split(":", 2);
        return new class_2960(parts[0], parts[1]);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
