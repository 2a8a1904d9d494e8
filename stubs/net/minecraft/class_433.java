// Stand-in for Minecraft's GameMenuScreen, the pause menu.
package net.minecraft;

/**
 * Adds no buttons, unlike the game.
 */
public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }
}
