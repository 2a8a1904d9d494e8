// Stand-in for Minecraft's Registries: the item registry, holding the stand-in game's items.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_7923 {
    public static final ItemRegistry field_41178 = new ItemRegistry();

    static {
        // The registry holds only 51 items: air, diamond, stone, and wool, carpet and concrete in
        // 16 colours each, far fewer than Minecraft's.
        String[] colours = {"White", "Orange", "Magenta", "Light Blue", "Yellow", "Lime", "Pink", "Gray", "Light Gray", "Cyan", "Purple", "Blue", "Brown", "Green", "Red", "Black"};
        field_41178.register("Air");
        field_41178.register("Diamond");
        field_41178.register("Stone");
        for (String block : new String[] {"Wool", "Carpet", "Concrete"}) {
            for (String colour : colours) {
                field_41178.register(colour + " " + block);
            }
        }
    }

    // A defaulted registry: an unknown id gives the first item, air.
    public static class ItemRegistry {
        private final Map<class_2960, class_1792> items = new LinkedHashMap<>();

        private void register(String name) {
            items.put(class_2960.method_12829("minecraft:" + name.toLowerCase().replace(' ', '_')), new class_1792(class_2561.method_43470(name)));
        }

        public Set<class_2960> method_10235() {
            return items.keySet();
        }

        public class_1792 method_10223(class_2960 id) {
            return items.getOrDefault(id, items.values().iterator().next());
        }

        public boolean method_10250(class_2960 id) {
            return items.containsKey(id);
        }
    }
}
