// Stand-in for Fabric API's ClientPlayNetworking: sends a packet over the loopback to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class ClientPlayNetworking {
    /**
     * Runs the receiver at once, unlike Fabric.
     */
    public static void send(class_2960 channelName, class_2540 buf) {
        class_310 client = class_310.getInstance();
        ServerPlayNetworking.RECEIVERS.get(channelName).receive(client.server, client.player, null, buf, null);
    }
}
