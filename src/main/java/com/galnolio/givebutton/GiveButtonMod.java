/*
 * Registers a server receiver for the give_item channel and gives the sending player the requested
 * item in stacks of at most 64. The receiver is found by reflection and built as a dynamic proxy.
 * Its handler reads the id and amount, then queues the give through server.execute. give checks
 * the player, the id and the amount before adding anything.
 */
package com.galnolio.givebutton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class GiveButtonMod implements ModInitializer {
    public static final String MOD_ID = "givebutton";
    public static final class_2960 GIVE_ITEM = class_2960.method_12829(MOD_ID + ":give_item");
    /**
     * 2304; the client rejects amounts outside this range before sending.
     */
    public static final int MAX_AMOUNT = 36 * 64;

    @Override
    public void onInitialize() {
        registerReceiverCompat();
    }

    // Looks up the registerGlobalReceiver overload taking the packet identifier and registers a proxy handler for it.
    private void registerReceiverCompat() {
        try {
            Class<?> serverPlayNetworking = Class.forName("net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking");
            for (Method method : serverPlayNetworking.getMethods()) {
                // Among two-argument overloads, the first whose first parameter accepts GIVE_ITEM
                // is used, and the method returns after registering it.
                if (!method.getName().equals("registerGlobalReceiver") || method.getParameterCount() != 2) {
                    continue;
                }

                Class<?>[] parameterTypes = method.getParameterTypes();
                if (!parameterTypes[0].isAssignableFrom(GIVE_ITEM.getClass()) && !parameterTypes[0].isInstance(GIVE_ITEM)) {
                    continue;
                }

                Class<?> receiverType = parameterTypes[1];
                InvocationHandler handler = (proxy, invokedMethod, args) -> {
                    // Calls whose arguments don't fit the server, player, buffer layout return
                    // null without reading.
                    if (args == null || args.length < 4 || !(args[0] instanceof MinecraftServer) || !(args[1] instanceof class_3222) || !(args[3] instanceof class_2540)) {
                        return null;
                    }

                    MinecraftServer server = (MinecraftServer) args[0];
                    class_3222 player = (class_3222) args[1];
                    class_2540 buf = (class_2540) args[3];
                    // Read before queueing, in the client's write order.
                    class_2960 itemId = buf.method_10810();
                    int amount = buf.readInt();

                    server.execute(() -> give(player, itemId, amount));
                    return null;
                };

                Object receiver = Proxy.newProxyInstance(receiverType.getClassLoader(), new Class<?>[] { receiverType }, handler);
                method.invoke(null, GIVE_ITEM, receiver);
                return;
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
    }

    private static void give(class_3222 player, class_2960 itemId, int amount) {
        if (!player.method_5687(2)) {
            return;
        }
        // Rejects ids missing from the registry and the class_1802.field_8162 entry.
        if (!class_7923.field_41178.method_10250(itemId) || class_7923.field_41178.method_10223(itemId) == class_1802.field_8162) {
            return;
        }
        if (amount < 1 || amount > MAX_AMOUNT) {
            return;
        }

        int remaining = amount;
        while (remaining > 0) {
            // An amount of 130 gives stacks of 64, 64 and 2.
            int stackAmount = Math.min(remaining, 64);
            player.method_7270(new class_1799(class_7923.field_41178.method_10223(itemId), stackAmount));
            remaining -= stackAmount;
        }
    }
}
