// Stand-in for Minecraft's MinecraftClient: the current screen, the integrated server and its one player; it clicks and types as the user would.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    /**
     * Each new client replaces the one that getInstance returns, whereas Minecraft has a single
     * client.
     */
    private static class_310 instance;

    public final MinecraftServer server = new MinecraftServer();
    public final class_3222 player = new class_3222();
    public class_437 currentScreen;
    final class_327 textRenderer = new class_327();

    public class_310() {
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        screen.init(this, 854, 480);
    }

    public boolean click(String label) {
        for (class_4068 child : currentScreen.children) {
            if (child instanceof class_4185 button && button.message.getString().equals(label)) {
                button.press();
                return true;
            }
        }
        return false;
    }

    public boolean type(String text) {
        for (class_4068 child : currentScreen.children) {
            if (child instanceof class_342 field) {
                field.method_1852(text);
                return true;
            }
        }
        return false;
    }
}
