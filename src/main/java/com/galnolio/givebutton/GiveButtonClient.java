/*
 * Adds a "Give Item" button to each class_433 screen once it is set up. The button opens a
 * searchable, paged list of items, and picking one opens an amount prompt that sends the item id
 * and amount on GiveButtonMod.GIVE_ITEM. ItemPickerScreen keeps its search text and page in fields
 * and recreates all its widgets whenever either changes. Each nested screen keeps the screen it
 * came from and goes back to it on Back, and the amount prompt also goes back after sending.
 */
package com.galnolio.givebutton;

import com.galnolio.givebutton.mixin.ScreenAccessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_7923;

public class GiveButtonClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The callback runs after every screen init, so the button is added again each time; on a
        // 400-wide screen x = 400 - 110 = 290.
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_433) {
                ((ScreenAccessor) screen).givebutton$addDrawableChild(class_4185.method_46430(class_2561.method_43470("Give Item"), button ->
                        client.method_1507(new ItemPickerScreen(screen))
                ).method_46434(scaledWidth - 110, 8, 102, 20).method_46431());
            }
        });
    }

    /**
     * Collects all ids once, then builds a filtered view of them on every search or page change.
     */
    private static class ItemPickerScreen extends class_437 {
        /**
         * 45 slots make 5 columns of 9 rows.
         */
        private static final int PAGE_SIZE = 45;

        private final class_437 parent;
        private final List<class_2960> allItemIds = new ArrayList<>();
        private List<class_2960> filteredItemIds = new ArrayList<>();
        private class_342 searchField;
        private String searchText = "";
        /**
         * Zero-based; it survives re-initialisation and is clamped to the last page of the current
         * filter.
         */
        private int page;

        ItemPickerScreen(class_437 parent) {
            super(class_2561.method_43470("Choose an item to receive"));
            this.parent = parent;

            for (class_2960 id : class_7923.field_41178.method_10235()) {
                // Entries equal to class_1802.field_8162 are skipped, so they never show up in the
                // list.
                if (class_7923.field_41178.method_10223(id) != class_1802.field_8162) {
                    this.allItemIds.add(id);
                }
            }
        }

        @Override
        protected void method_25426() {
            // Only this first build focuses the search field; typing and paging rebuild with
            // false.
            rebuildItemList(true);
        }

        private void rebuildItemList(boolean focusSearch) {
            method_37067();

            // Matches a substring of the lowercased display name or of the full id string; an
            // empty query keeps everything.
            String query = searchText.trim().toLowerCase(Locale.ROOT);
            filteredItemIds = new ArrayList<>();

            for (class_2960 itemId : allItemIds) {
                class_1792 item = class_7923.field_41178.method_10223(itemId);
                String displayName = item.method_7848().getString().toLowerCase(Locale.ROOT);
                String itemNamespacedPath = itemId.toString().toLowerCase(Locale.ROOT);

                if (query.isEmpty() || displayName.contains(query) || itemNamespacedPath.contains(query)) {
                    filteredItemIds.add(itemId);
                }
            }

            // 91 matches give (90) / 45 = 2, so pages run 0 to 2; no matches give 0, which pulls
            // page back into range after a narrower search.
            int lastPage = Math.max(0, (filteredItemIds.size() - 1) / PAGE_SIZE);
            page = Math.min(page, lastPage);

            // Recreated on each rebuild and refilled from searchText, so the query survives.
            searchField = new class_342(field_22793, field_22789 / 2 - 150, 14, 300, 20, class_2561.method_43470("Search items"));
            searchField.method_1880(80);
            searchField.method_1852(searchText);
            // Each edit resets to the first page and rebuilds the whole screen, this field
            // included.
            searchField.method_1863(value -> {
                searchText = value;
                page = 0;
                rebuildItemList(false);
            });
            method_37063(searchField);
            if (focusSearch) {
                method_48265(searchField);
            }

            // Page 1 of 91 matches shows indices 45 to 89; the last page stops at the list size.
            int start = page * PAGE_SIZE;
            int end = Math.min(start + PAGE_SIZE, filteredItemIds.size());
            int columns = 5;
            int buttonWidth = 150;
            // Centres a 750-wide grid; an 854-wide screen gives leftStart 52.
            int leftStart = (field_22789 - columns * buttonWidth) / 2;

            for (int i = start; i < end; i++) {
                class_2960 itemId = filteredItemIds.get(i);
                class_1792 item = class_7923.field_41178.method_10223(itemId);
                // Slot 7 falls in column 2, row 1: x = leftStart + 300, y = 72; each 150-wide cell
                // leaves a 4-unit gap.
                int slot = i - start;
                int x = leftStart + (slot % columns) * buttonWidth;
                int y = 48 + (slot / columns) * 24;

                method_37063(class_4185.method_46430(item.method_7848(), button -> openQuantityScreen(itemId))
                        .method_46434(x, y, buttonWidth - 4, 20)
                        .method_46431());
            }

            // Shown only when nothing matches, and pressing it does nothing.
            if (filteredItemIds.isEmpty()) {
                method_37063(class_4185.method_46430(class_2561.method_43470("No matching items"), button -> {
                })
                        .method_46434(field_22789 / 2 - 75, 70, 150, 20)
                        .method_46431());
            }

            method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> field_22787.method_1507(parent))
                    .method_46434(10, field_22790 - 28, 70, 20)
                    .method_46431());

            // Previous appears only after the first page and Next only while entries remain past
            // end, so paging stays in range.
            if (page > 0) {
                method_37063(class_4185.method_46430(class_2561.method_43470("< Previous"), button -> {
                    page--;
                    rebuildItemList(false);
                })
                        .method_46434(field_22789 / 2 - 100, field_22790 - 28, 95, 20)
                        .method_46431());
            }

            if (end < filteredItemIds.size()) {
                method_37063(class_4185.method_46430(class_2561.method_43470("Next >"), button -> {
                    page++;
                    rebuildItemList(false);
                })
                        .method_46434(field_22789 / 2 + 5, field_22790 - 28, 95, 20)
                        .method_46431());
            }
        }

        private void openQuantityScreen(class_2960 itemId) {
            // Passing this as parent means returning here re-inits the same instance, so search
            // and page are kept.
            field_22787.method_1507(new QuantityScreen(this, itemId));
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            method_25420(context);
            // The superclass call comes last, so widgets draw over the title and hint.
            context.method_27534(field_22793, field_22785, field_22789 / 2, 2, 0xFFFFFF);
            context.method_27535(field_22793, class_2561.method_43470("Search by item name or ID"), field_22789 / 2 - 150, 38, 0xA0A0A0);
            super.method_25394(context, mouseX, mouseY, delta);
        }
    }

    private static class QuantityScreen extends class_437 {
        private final class_437 parent;
        private final class_2960 itemId;
        private class_342 amountField;

        QuantityScreen(class_437 parent, class_2960 itemId) {
            super(class_2561.method_43470("How many do you want?"));
            this.parent = parent;
            this.itemId = itemId;
        }

        @Override
        protected void method_25426() {
            amountField = new class_342(field_22793, field_22789 / 2 - 75, field_22790 / 2 - 10, 150, 20, class_2561.method_43470("Amount"));
            amountField.method_1852("1");
            amountField.method_1880(4);
            amountField.method_1863(value -> {
                // Strips non-digits, so "12a" becomes "12"; the text is written back only if
                // something was removed, so cleaned text passes through unchanged.
                String digits = value.replaceAll("[^0-9]", "");
                if (!digits.equals(value)) {
                    amountField.method_1852(digits);
                }
            });
            method_37063(amountField);
            method_48265(amountField);

            method_37063(class_4185.method_46430(class_2561.method_43470("Give"), button -> give())
                    .method_46434(field_22789 / 2 - 75, field_22790 / 2 + 18, 72, 20)
                    .method_46431());
            method_37063(class_4185.method_46430(class_2561.method_43470("Back"), button -> field_22787.method_1507(parent))
                    .method_46434(field_22789 / 2 + 3, field_22790 / 2 + 18, 72, 20)
                    .method_46431());
        }

        private void give() {
            try {
                // An empty field throws NumberFormatException, which is caught below, so the
                // prompt stays open.
                int amount = Integer.parseInt(amountField.method_1882());
                // These are the server's own bounds; 0 or 5000 are dropped before sending.
                if (amount < 1 || amount > GiveButtonMod.MAX_AMOUNT) {
                    return;
                }

                class_2540 buf = PacketByteBufs.create();
                // Identifier first, then int, the order the server handler reads them.
                buf.method_10812(itemId);
                buf.writeInt(amount);
                ClientPlayNetworking.send(GiveButtonMod.GIVE_ITEM, buf);
                field_22787.method_1507(parent);
            } catch (NumberFormatException ignored) {
            }
        }

        @Override
        public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
            method_25420(context);
            context.method_27534(field_22793, field_22785, field_22789 / 2, field_22790 / 2 - 42, 0xFFFFFF);
            // This fixed text matches MAX_AMOUNT, 2304.
            context.method_27534(field_22793, class_2561.method_43470("Enter 1-2304"), field_22789 / 2, field_22790 / 2 - 27, 0xA0A0A0);
            super.method_25394(context, mouseX, mouseY, delta);
        }
    }
}
