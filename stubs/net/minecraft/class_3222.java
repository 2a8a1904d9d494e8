// Stand-in for Minecraft's ServerPlayerEntity: a player, an operator unless set, whose inventory is a list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public final List<class_1799> inventory = new ArrayList<>();
    public int permissionLevel = 4;

    public boolean method_5687(int level) {
        return permissionLevel >= level;
    }

    /**
     * Always appends; the game merges stacks.
     */
    public boolean method_7270(class_1799 stack) {
        return inventory.add(stack);
    }
}
