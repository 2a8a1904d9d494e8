// Stand-in for Minecraft's ButtonWidget and its builder: a labelled button that runs its action when pressed.
package net.minecraft;

public class class_4185 implements class_364, class_4068, class_6379 {
    final class_2561 message;
    private final PressAction onPress;

    private class_4185(class_2561 message, PressAction onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, PressAction onPress) {
        return new class_4185(message, onPress);
    }

    /**
     * Position and size are ignored, so the button keeps none, whereas Minecraft's builder records
     * them.
     */
    public class_4185 method_46434(int x, int y, int width, int height) {
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    void press() {
        onPress.onPress(this);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, message, 0, 0, 0xFFFFFF);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }
}
