/*
 * Draws the auto exchanger's screen from flat filled rectangles instead of a texture: a filter
 * slot and an output slot joined by an arrow, plus the player's inventory grid, hotbar and labels.
 * An item in the menu's slot 0 is looked up as a Trade, and that trade's cost per configured
 * exchange interval is shown. The viewer's credit balance is read from the client-side attachment
 * each frame.
 */
package com.example.ae2createeconomy.client;

import com.example.ae2createeconomy.menu.AutoExchangerMenu;
import com.example.ae2createeconomy.register.ModAttachments;
import com.example.ae2createeconomy.register.ModConfigs;
import com.example.ae2createeconomy.shop.Trade;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class AutoExchangerScreen extends AbstractContainerScreen<AutoExchangerMenu> {

    public AutoExchangerScreen(AutoExchangerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips come after the rest of the screen so they are drawn over slots and labels.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xE01A1A1E);
        // The background and every slot frame add leftPos and topPos, so they move with the
        // centred panel.
        drawBorder(guiGraphics, leftPos, topPos, imageWidth, imageHeight, 0xFF3E3E42);

        // Filter Slot Area
        int filterX = leftPos + 44;
        int filterY = topPos + 35;
        guiGraphics.fill(filterX, filterY, filterX + 16, filterY + 16, 0x40FFFFFF);
        // Each frame starts one pixel up and left of its 16-pixel fill and spans 18, leaving a
        // one-pixel border on every side.
        drawBorder(guiGraphics, filterX - 1, filterY - 1, 18, 18, 0xFF00FFD2);

        // Output Slot Area
        int outputX = leftPos + 116;
        int outputY = topPos + 35;
        guiGraphics.fill(outputX, outputY, outputX + 16, outputY + 16, 0x40FFFFFF);
        drawBorder(guiGraphics, outputX - 1, outputY - 1, 18, 18, 0xFFFFD700);

        // Arrow / separator
        guiGraphics.drawString(this.font, "->", leftPos + 80, topPos + 39, 0xFF8F8F92, false);

        // Player Inventory Area
        for (int r = 0; r < 3; ++r) {
            for (int c = 0; c < 9; ++c) {
                // Columns and rows sit 18 pixels apart from an 8-pixel inset: a 16-pixel slot plus
                // its two border pixels.
                int slotX = leftPos + 8 + c * 18;
                int slotY = topPos + 84 + r * 18;
                guiGraphics.fill(slotX, slotY, slotX + 16, slotY + 16, 0x20FFFFFF);
                drawBorder(guiGraphics, slotX - 1, slotY - 1, 18, 18, 0xFF4A4A4D);
            }
        }
        
        // Hotbar
        for (int c = 0; c < 9; ++c) {
            int slotX = leftPos + 8 + c * 18;
            // The hotbar sits 4 pixels below where a fourth inventory row would start (84 + 3 * 18
            // = 138), setting it apart from the grid.
            int slotY = topPos + 142;
            guiGraphics.fill(slotX, slotY, slotX + 16, slotY + 16, 0x20FFFFFF);
            drawBorder(guiGraphics, slotX - 1, slotY - 1, 18, 18, 0xFF4A4A4D);
        }
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel corner, unlike renderBg, which adds leftPos
        // and topPos itself.
        guiGraphics.drawString(this.font, this.title, 8, 6, 0xFFE0E0E0, false);
        
        guiGraphics.drawCenteredString(this.font, "Filter", 52, 24, 0xFF00FFD2);
        guiGraphics.drawCenteredString(this.font, "Output", 124, 24, 0xFFFFD700);

        // When no Trade matches the filter item, neither a rate nor the "No Filter" text is drawn.
        ItemStack filterStack = this.menu.getSlot(0).getItem();
        if (!filterStack.isEmpty()) {
            Trade trade = Trade.getByItemStack(filterStack);
            if (trade != null) {
                // The interval is clamped to at least one tick so it never shows as zero; 40 ticks
                // reads as "<cost> Cr/2.0s".
                int ticks = Math.max(1, ModConfigs.AUTO_EXCHANGER_SPEED_TICKS.get());
                double seconds = ticks / 20.0;
                String rateText = String.format("%d Cr/%.1fs", trade.getCost(), seconds);
                guiGraphics.drawCenteredString(this.font, rateText, 88, 56, 0xFFFFD700);
            }
        } else {
            guiGraphics.drawCenteredString(this.font, "No Filter", 88, 56, 0xFF8F8F92);
        }
        
        // Show player balance from the client-side attachment
        long credits = 0;
        // A missing player, an absent attachment or any exception while reading leaves the shown
        // balance at 0 instead of breaking the render.
        try {
            if (Minecraft.getInstance().player != null && Minecraft.getInstance().player.hasData(ModAttachments.PLAYER_CREDITS.get())) {
                credits = Minecraft.getInstance().player.getData(ModAttachments.PLAYER_CREDITS.get());
            }
        } catch (Exception e) {
            // Ignore
        }
        guiGraphics.drawString(this.font, "Balance: " + credits + " Cr", 8, 72, 0xFF00FFD2, false);
    }
    
    /**
     * Fills four one-pixel strips along the inside edges of the box, leaving the interior
     * untouched so the earlier fill shows through.
     */
    private void drawBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        graphics.fill(x, y, x + width, y + 1, color);
        graphics.fill(x, y + height - 1, x + width, y + height, color);
        graphics.fill(x, y, x + 1, y + height, color);
        graphics.fill(x + width - 1, y, x + width, y + height, color);
    }
}
