// Stand-in for the game's launcher and Fabric Loader: starts the mod's entrypoints, then plays its screens from standard input.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;

public class Main {
    public static void main(String[] args) throws Exception {
        class_310 client = new class_310();
        loadMods();
        client.method_1507(new class_433());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = ""; line != null; line = input.readLine()) {
            if (line.startsWith("click ") && !client.click(line.substring(6)) || line.startsWith("type ") && !client.type(line.substring(5))) {
                System.out.println("Nothing to " + line);
            }
            System.out.println();
            client.currentScreen.method_25394(new class_332(System.out), 0, 0, 0);
            System.out.println("Inventory: " + client.player.inventory);
        }
    }

    public static void loadMods() throws Exception {
        // Each entrypoint is read only as a class name string, whereas Fabric Loader also accepts
        // objects with an adapter, as well as field and method references.
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }
}
