// Stand-in for Minecraft's Drawable: a part of a screen that draws itself.
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 context, int mouseX, int mouseY, float delta);
}
