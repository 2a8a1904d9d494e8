// Stand-in for Fabric API's ScreenEvents: the AFTER_INIT listeners, which each screen runs after its init.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.ArrayList;

import net.minecraft.class_310;
import net.minecraft.class_437;

public final class ScreenEvents {
    public static final Event AFTER_INIT = new Event();

    public interface AfterInit {
        void afterInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight);
    }

    public static final class Event extends ArrayList<AfterInit> {
        public void register(AfterInit listener) {
            add(listener);
        }
    }
}
