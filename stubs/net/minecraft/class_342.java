// Stand-in for Minecraft's TextFieldWidget: a text field that tells its listener of each change.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 implements class_364, class_4068, class_6379 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener = text -> {
    };

    /**
     * Position, size and message are ignored here, whereas Minecraft's field keeps them.
     */
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        changedListener.accept(this.text);
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public String method_1882() {
        return text;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_27535(null, class_2561.method_43470(text), 0, 0, 0xFFFFFF);
    }
}
