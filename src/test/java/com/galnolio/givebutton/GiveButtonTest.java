/*
 * Exercises the mod end to end: the mods are loaded once, then each test opens the pause menu on
 * its own client, clicks and types by label, and reads the screen back as the lines it draws. The
 * server test writes give packets straight to the registered receiver and checks the inventory.
 * Every check depends on the order in which screens add their widgets.
 */
package com.galnolio.givebutton;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_433;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GiveButtonTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh client and an empty
     * inventory, and the constructor makes this the client that getInstance returns.
     */
    private final class_310 client = new class_310();

    @BeforeAll
    static void loadMods() throws Exception {
        // This runs once, because each load would register the AFTER_INIT listeners again in the
        // shared list.
        Main.loadMods();
    }

    @BeforeEach
    void openPauseMenu() {
        // Setting the screen runs its init and then the AFTER_INIT listeners, so the mod's
        // listeners can add to the pause menu.
        client.method_1507(new class_433());
    }

    private List<String> shown() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        client.currentScreen.method_25394(new class_332(new PrintStream(out, true)), 0, 0, 0);
        return out.toString().lines().toList();
    }

    // Between the picker's title, hint and search text and its Back button.
    private List<String> itemsShown() {
        List<String> lines = shown();
        // If no Back line is drawn, indexOf gives -1 and subList throws.
        return lines.subList(3, lines.indexOf("Back"));
    }

    @Test
    void giveItemButtonIsOnlyOnThePauseMenu() {
        assertEquals(List.of("Give Item"), shown());
        client.click("Give Item");
        assertTrue(shown().contains("Choose an item to receive"));
        assertFalse(shown().contains("Give Item"));
    }

    @Test
    void pickerPagesSearchesAndGoesBack() {
        client.click("Give Item");
        List<String> firstPage = itemsShown();
        assertEquals(45, firstPage.size());
        assertTrue(client.click("Next >"));
        // The registry holds 51 items, and 51 − 1 = 50 = 45 on the first page plus 5 on the
        // second.
        assertEquals(class_7923.field_41178.method_10235().size() - 1, firstPage.size() + itemsShown().size());
        assertTrue(client.click("< Previous"));
        assertEquals(firstPage, itemsShown());

        client.type("BLUE WOOL");
        // Matching ignores case and keeps registry order, and Blue Carpet doesn't match the whole
        // phrase.
        assertEquals(List.of("Light Blue Wool", "Blue Wool"), itemsShown());
        client.type("minecraft:dia");
        assertEquals(List.of("Diamond"), itemsShown());
        client.type("nothing");
        assertEquals(List.of("No matching items"), itemsShown());
        client.click("Back");
        assertEquals(List.of("Give Item"), shown());
    }

    @Test
    void amountScreenGivesStacksOf64() {
        client.click("Give Item");
        client.click("Diamond");
        client.type("13x0");
        // The x in 13x0 doesn't reach the field, so it shows 130.
        assertEquals(List.of("How many do you want?", "Enter 1-2304", "130", "Give", "Back"), shown());
        client.click("Give");
        // 130 is split as 64 + 64 + 2.
        assertEquals("[64 Diamond, 64 Diamond, 2 Diamond]", client.player.inventory.toString());
        assertTrue(shown().contains("Choose an item to receive"));

        client.player.inventory.clear();
        client.click("Diamond");
        // Zero and empty amounts give nothing and leave the amount screen open.
        for (String amount : new String[] {"0", ""}) {
            client.type(amount);
            client.click("Give");
            assertTrue(shown().contains("How many do you want?"));
        }
        assertTrue(client.player.inventory.isEmpty());
    }

    @Test
    void serverRefusesNonOperatorsUnknownItemsAirAndTooMany() {
        send("minecraft:diamond", GiveButtonMod.MAX_AMOUNT);
        assertEquals(36, client.player.inventory.size());
        client.player.inventory.clear();
        send("minecraft:nothing", 1);
        send("minecraft:air", 1);
        // An unknown id, air, one over the limit and permission level 0 all leave the inventory
        // empty. Execute runs at once, so the check can follow directly.
        send("minecraft:diamond", GiveButtonMod.MAX_AMOUNT + 1);
        client.player.permissionLevel = 0;
        send("minecraft:diamond", 1);
        assertTrue(client.player.inventory.isEmpty());
    }

    private void send(String itemId, int amount) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10812(class_2960.method_12829(itemId));
        buf.writeInt(amount);
        ClientPlayNetworking.send(GiveButtonMod.GIVE_ITEM, buf);
    }
}
