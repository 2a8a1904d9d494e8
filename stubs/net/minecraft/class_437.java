// Stand-in for Minecraft's Screen, with the mod's ScreenAccessor woven in as Mixin does in the game.
package net.minecraft;

import com.galnolio.givebutton.mixin.ScreenAccessor;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_437 implements class_4068, ScreenAccessor {
    final List<class_4068> children = new ArrayList<>();
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789;
    protected int field_22790;

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.textRenderer;
        field_22789 = width;
        field_22790 = height;
        method_37067();
        method_25426();
        for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT) {
            listener.afterInit(client, this, width, height);
        }
    }

    protected void method_25426() {
    }

    protected void method_37067() {
        children.clear();
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T drawableElement) {
        children.add(drawableElement);
        return drawableElement;
    }

    @Override
    public <T extends class_364 & class_4068 & class_6379> T givebutton$addDrawableChild(T drawableElement) {
        return method_37063(drawableElement);
    }

    /**
     * This sets no focus here, unlike Minecraft.
     */
    protected void method_48265(class_364 element) {
    }

    /**
     * This draws nothing here, whereas Minecraft draws the screen's background.
     */
    public void method_25420(class_332 context) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }
}
