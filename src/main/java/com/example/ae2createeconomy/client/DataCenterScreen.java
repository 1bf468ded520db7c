/*
 * Client-side screen with two panels side by side: a drive bay with six cell slots, energy and
 * water gauges and a RUN/IDLE light, and a shop of trade buttons shown six per page. init builds
 * one TradeButton per Trade value plus the "<" and ">" buttons, which change currentPage and call
 * updateButtonVisibility to show only that page's trades. Clicking a trade only sends a
 * BuyItemPacket with the trade's enum name to the server. Each frame, the gauges, tooltips, status
 * light and balance label are redrawn from the menu's synced values and the local player's credits
 * attachment.
 */
package com.example.ae2createeconomy.client;

import appeng.api.storage.cells.IBasicCellItem;

import com.example.ae2createeconomy.menu.DataCenterMenu;
import com.example.ae2createeconomy.network.BuyItemPacket;
import com.example.ae2createeconomy.register.ModAttachments;
import com.example.ae2createeconomy.register.ModConfigs;
import com.example.ae2createeconomy.shop.Trade;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;

public class DataCenterScreen extends AbstractContainerScreen<DataCenterMenu> {
    private static final int DRIVES_WIDTH = 176;
    private static final int SHOP_WIDTH = 156;

    private final List<TradeButton> tradeButtons = new ArrayList<>();
    private int currentPage = 0;
    private Button prevButton;
    private Button nextButton;
    private float pulseTime = 0;

    public DataCenterScreen(DataCenterMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 176 for the drive bay, a 6-pixel gap, then 156 for the shop gives a total width of 338.
        this.imageWidth = DRIVES_WIDTH + 6 + SHOP_WIDTH;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();

        // init can run more than once for the same screen, and without this the list would keep
        // buttons from an earlier run. currentPage is not reset, so the page shown before survives
        // a re-init.
        tradeButtons.clear();
        int shopStartX = this.leftPos + DRIVES_WIDTH + 6;
        int shopStartY = this.topPos + 24;

        Trade[] trades = Trade.values();
        for (int i = 0; i < trades.length; i++) {
            Trade trade = trades[i];
            // Buttons repeat the same 2-column, 3-row grid on every page. For example, trade index
            // 7 gives pageIndex 1: column 1, row 0, so it sits 74 pixels right of the shop's first
            // button. 70x32 buttons on a 74x36 grid leave 4 pixels between them.
            int pageIndex = i % 6;
            int btnX = shopStartX + (pageIndex % 2) * 74;
            int btnY = shopStartY + (pageIndex / 2) * 36;

            // The lambda captures this iteration's trade and only sends its name. Whether the
            // purchase happens is left to whatever handles the packet.
            TradeButton btn = new TradeButton(btnX, btnY, 70, 32, trade, (button) -> {
                PacketDistributor.sendToServer(new BuyItemPacket(trade.name()));
            });
            tradeButtons.add(btn);
            this.addRenderableWidget(btn);
        }

        // The navigation row sits at y offset 108, just below the third button row, which ends at
        // 2*36+32 = 104.
        prevButton = Button.builder(Component.literal("<"), (button) -> {
            if (currentPage > 0) {
                currentPage--;
                updateButtonVisibility();
            }
        }).bounds(shopStartX + 12, shopStartY + (3 * 36), 16, 16).build();

        nextButton = Button.builder(Component.literal(">"), (button) -> {
            if (currentPage < getMaxPage()) {
                currentPage++;
                updateButtonVisibility();
            }
        }).bounds(shopStartX + 128, shopStartY + (3 * 36), 16, 16).build();

        this.addRenderableWidget(prevButton);
        this.addRenderableWidget(nextButton);

        updateButtonVisibility();
    }

    /**
     * The highest zero-based page index. With 6 trades it is 5/6 = 0, and with 7 it is 6/6 = 1.
     * With no trades, Java's truncating division gives -1/6 = 0, and Math.max also keeps the
     * result from going negative.
     */
    private int getMaxPage() {
        return Math.max(0, (Trade.values().length - 1) / 6);
    }

    private void updateButtonVisibility() {
        for (int i = 0; i < tradeButtons.size(); i++) {
            // Buttons outside the current page's six are made invisible, so they are neither drawn
            // nor clickable.
            tradeButtons.get(i).visible = (i >= currentPage * 6 && i < (currentPage + 1) * 6);
        }
        prevButton.active = currentPage > 0;
        nextButton.active = currentPage < getMaxPage();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // pulseTime grows by a share of partialTick each frame, so the light's pulse speed depends
        // on frame timing rather than wall-clock time.
        pulseTime += partialTick * 0.05f;
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // The gauge tooltips below are drawn after the slots and widgets, so they appear on top.
        this.renderTooltip(guiGraphics, mouseX, mouseY);

        // Manual Tooltips for custom machine components
        int relX = mouseX - leftPos;
        int relY = mouseY - topPos;

        // These bounds are the energy gauge rectangle drawn in renderBg, in coordinates relative
        // to the panel.
        if (relX >= 80 && relX < 96 && relY >= 20 && relY < 68) {
            // Capacity is clamped to at least 1 here, the same as for the bar height, so a zero
            // capacity shows as "/ 1".
            int max = Math.max(1, menu.getEnergyCapacity());
            guiGraphics.renderTooltip(font, Component.literal(
                    String.format("%,d", menu.getEnergyStored()) + " / " +
                    String.format("%,d", max) + " FE"), mouseX, mouseY);
        }

        if (relX >= 100 && relX < 116 && relY >= 20 && relY < 68) {
            int max = Math.max(1, menu.getWaterCapacity());
            guiGraphics.renderTooltip(font, Component.literal(
                    String.format("%,d", menu.getWaterStored()) + " / " +
                    String.format("%,d", max) + " mB Water"), mouseX, mouseY);
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Main Panel: Drive Bay (Dark Grey)
        guiGraphics.fill(this.leftPos, this.topPos, this.leftPos + DRIVES_WIDTH, this.topPos + this.imageHeight, 0xE01A1A1E);
        drawBorder(guiGraphics, this.leftPos, this.topPos, DRIVES_WIDTH, this.imageHeight, 0xFF3E3E42);

        // Shop Panel
        int shopStartX = this.leftPos + DRIVES_WIDTH + 6;
        guiGraphics.fill(shopStartX, this.topPos, shopStartX + SHOP_WIDTH, this.topPos + this.imageHeight, 0xE0131315);
        drawBorder(guiGraphics, shopStartX, this.topPos, SHOP_WIDTH, this.imageHeight, 0xFF2A2A2D);

        // Center Column (Energy/Water Gauges) at X (+80, +100)
        guiGraphics.fill(this.leftPos + 80, this.topPos + 20, this.leftPos + 96, this.topPos + 68, 0xFF220000);
        drawBorder(guiGraphics, this.leftPos + 80, this.topPos + 20, 16, 48, 0xFF440000);

        int energyAmount = menu.getEnergyStored();
        int maxEnergy = Math.max(1, menu.getEnergyCapacity());
        // The fill uses the 46 pixels inside the 48-pixel bordered gauge. For example, 500 of 1000
        // FE gives 23 pixels, drawn upward from topPos+67.
        int energyHeight = (int)(((double)energyAmount / maxEnergy) * 46);
        if (energyHeight > 0) {
            guiGraphics.fill(this.leftPos + 81, this.topPos + 67 - energyHeight, this.leftPos + 95, this.topPos + 67, 0xFFFF2222);
        }

        guiGraphics.fill(this.leftPos + 100, this.topPos + 20, this.leftPos + 116, this.topPos + 68, 0xFF001122);
        drawBorder(guiGraphics, this.leftPos + 100, this.topPos + 20, 16, 48, 0xFF002244);

        int waterAmount = menu.getWaterStored();
        int maxWater = Math.max(1, menu.getWaterCapacity());
        int waterHeight = (int)(((double)waterAmount / maxWater) * 46);
        if (waterHeight > 0) {
            guiGraphics.fill(this.leftPos + 101, this.topPos + 67 - waterHeight, this.leftPos + 115, this.topPos + 67, 0xFF2288FF);
        }

        // Status light
        boolean isRunning = (energyAmount >= ModConfigs.ENERGY_PER_CELL_PER_SECOND.get() / 20.0) &&
                            (waterAmount >= ModConfigs.WATER_PER_CELL_PER_SECOND.get() / 20.0) &&
                            hasBasicCells();

        // The light shows RUN only when both stored amounts cover one tick's share of the
        // configured per-second cost and at least one basic cell is present. For example, 200 FE
        // per second needs at least 10 FE stored.
        if (isRunning) {
            // The sine maps to an alpha between 0 and 1, which blends the fill from alpha 0x20 to
            // 0x80 green.
            float alpha = 0.5f + 0.5f * (float)Math.sin(pulseTime * 10.0f);
            int pulseColor = interpolateColor(0x2000FF00, 0x8000FF00, alpha);
            guiGraphics.fill(this.leftPos + 124, this.topPos + 32, this.leftPos + 156, this.topPos + 56, pulseColor);
            drawBorder(guiGraphics, this.leftPos + 124, this.topPos + 32, 32, 24, 0xFF00FF00);
            guiGraphics.drawCenteredString(this.font, "RUN", this.leftPos + 140, this.topPos + 40, 0xFF00FF00);
        } else {
            guiGraphics.fill(this.leftPos + 124, this.topPos + 32, this.leftPos + 156, this.topPos + 56, 0x40FF2222);
            drawBorder(guiGraphics, this.leftPos + 124, this.topPos + 32, 32, 24, 0xFFFF2222);
            guiGraphics.drawCenteredString(this.font, "IDLE", this.leftPos + 140, this.topPos + 40, 0xFFFF2222);
        }

        // Draw custom slots background
        for (int i = 0; i < 6; i++) {
            // A 3-by-2 grid on an 18-pixel pitch. Each 16-pixel background gets a border that
            // starts one pixel up and left and is 18 pixels wide.
            int slotX = this.leftPos + 15 + (i % 3) * 18;
            int slotY = this.topPos + 25 + (i / 3) * 18;
            guiGraphics.fill(slotX, slotY, slotX + 16, slotY + 16, 0x40FFFFFF);
            drawBorder(guiGraphics, slotX - 1, slotY - 1, 18, 18, 0xFF4A4A4D);
        }
    }

    /**
     * Reads menu slots 0 to 5, the six drawn as the drive bay. Returns true at the first non-empty
     * stack whose item implements AE2's IBasicCellItem.
     */
    private boolean hasBasicCells() {
        for (int i = 0; i < 6; i++) {
            ItemStack stack = menu.getSlot(i).getItem();
            if (!stack.isEmpty() && stack.getItem() instanceof IBasicCellItem) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.drawString(this.font, this.title, 8, 6, 0xFFE0E0E0, false);

        // renderLabels draws relative to the panel origin, so the shop offset here leaves out
        // leftPos.
        int shopStartX = DRIVES_WIDTH + 6;
        guiGraphics.drawString(this.font, Component.literal("Data Shop"), shopStartX + 8, 6, 0xFFFFD700, false);

        // Show player balance
        long credits = 0;
        // Any exception while reading the attachment is swallowed. The balance then shows 0, which
        // is also shown when there is no player or no credits data.
        try {
            if (Minecraft.getInstance().player != null && Minecraft.getInstance().player.hasData(ModAttachments.PLAYER_CREDITS.get())) {
                credits = Minecraft.getInstance().player.getData(ModAttachments.PLAYER_CREDITS.get());
            }
        } catch (Exception e) {}

        guiGraphics.drawCenteredString(this.font, "Balance: " + credits + " Cr", shopStartX + (SHOP_WIDTH / 2), 148, 0xFF00FFD2);
        // Pages are shown one-based, so page index 0 of max 1 reads "1 / 2".
        guiGraphics.drawCenteredString(this.font, (currentPage + 1) + " / " + (getMaxPage() + 1), shopStartX + (SHOP_WIDTH / 2), 132, 0xFF8F8F92);
    }

    /**
     * Draws a one-pixel frame inside the given rectangle, and the four strips overlap at the
     * corners.
     */
    private void drawBorder(GuiGraphics graphics, int x, int y, int width, int height, int color) {
        // Top
        graphics.fill(x, y, x + width, y + 1, color);
        // Bottom
        graphics.fill(x, y + height - 1, x + width, y + height, color);
        // Left
        graphics.fill(x, y, x + 1, y + height, color);
        // Right
        graphics.fill(x + width - 1, y, x + width, y + height, color);
    }

    /**
     * Blends each ARGB channel linearly: ratio 0 returns c1 and ratio 1 returns c2. For example,
     * the status light at ratio 0.5 gets alpha 32 + (128-32)*0.5 = 80, which is 0x50. Each channel
     * is truncated by the int cast.
     */
    private int interpolateColor(int c1, int c2, float ratio) {
        int a1 = (c1 >> 24) & 0xFF;
        int r1 = (c1 >> 16) & 0xFF;
        int g1 = (c1 >> 8) & 0xFF;
        int b1 = c1 & 0xFF;
        int a2 = (c2 >> 24) & 0xFF;
        int r2 = (c2 >> 16) & 0xFF;
        int g2 = (c2 >> 8) & 0xFF;
        int b2 = c2 & 0xFF;

        int a = (int)(a1 + (a2 - a1) * ratio);
        int r = (int)(r1 + (r2 - r1) * ratio);
        int g = (int)(g1 + (g2 - g1) * ratio);
        int b = (int)(b1 + (b2 - b1) * ratio);

        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    /**
     * The class is not static, so it can use the screen's drawBorder and interpolateColor.
     */
    private class TradeButton extends Button {
        private final Trade trade;
        private float hoverTime = 0.0f;

        public TradeButton(int x, int y, int width, int height, Trade trade, OnPress onPress) {
            // The message is empty because renderWidget draws its own icon, name and cost.
            super(x, y, width, height, Component.empty(), onPress, DEFAULT_NARRATION);
            this.trade = trade;
        }

        @Override
        public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            // Animate hover
            if (this.isHoveredOrFocused()) {
                // Each button keeps its own hoverTime, clamped to the range 0 to 1. It rises or
                // falls by 0.2 per unit of partialTick, so the colours fade rather than snap when
                // hover changes.
                hoverTime = Math.min(1.0f, hoverTime + partialTick * 0.2f);
            } else {
                hoverTime = Math.max(0.0f, hoverTime - partialTick * 0.2f);
            }

            int baseColor = 0x80202025;
            int hoverColor = 0x803A6073;
            int color = interpolateColor(baseColor, hoverColor, hoverTime);

            // Background rect
            guiGraphics.fill(this.getX(), this.getY(), this.getX() + this.width, this.getY() + this.height, color);
            int borderColor = interpolateColor(0xFF3A3A3C, 0xFF00FFD2, hoverTime);
            drawBorder(guiGraphics, this.getX(), this.getY(), this.width, this.height, borderColor);

            // Draw Item
            ResourceLocation loc = ResourceLocation.parse(trade.getItemId());
            // Unknown ids and air both fall through to ItemStack.EMPTY, which skips the icon and
            // uses the fallback name.
            Item item = BuiltInRegistries.ITEM.get(loc);
            ItemStack stack = (item != null && item != Items.AIR) ? new ItemStack(item, trade.getCount()) : ItemStack.EMPTY;

            if (!stack.isEmpty()) {
                // The 16-pixel icon is centred vertically: (32-16)/2 = 8 pixels from the top.
                guiGraphics.renderFakeItem(stack, this.getX() + 4, this.getY() + (this.height - 16) / 2);
            }

            // The fallback is the id after its colon. If there is no colon, indexOf returns -1 and
            // the whole id is used.
            String displayName = !stack.isEmpty() ? stack.getHoverName().getString() : trade.getItemId().substring(trade.getItemId().indexOf(":") + 1);
            // Names are kept to at most 9 characters. For example, "Diamond Sword" becomes
            // "Diamond..", its first 7 characters plus two dots.
            if (displayName.length() > 9) {
                displayName = displayName.substring(0, 7) + "..";
            }

            guiGraphics.drawString(Minecraft.getInstance().font, displayName, this.getX() + 24, this.getY() + 4, 0xFFFFFFFF, false);
            guiGraphics.drawString(Minecraft.getInstance().font, trade.getCost() + " Cr", this.getX() + 24, this.getY() + 14, 0xFFFFD700, false);
        }
    }
}
