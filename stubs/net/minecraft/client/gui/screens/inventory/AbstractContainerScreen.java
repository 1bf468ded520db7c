// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.inventory.*;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
	protected T menu;
	protected Component title;
	protected Font font = new Font();
	protected int imageWidth, imageHeight, leftPos, topPos;
	int width, height;
	java.util.List<Button> renderables = new java.util.ArrayList<>();

	public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory playerInventory, Component title) { this.menu = menu; this.title = title; }
	public T getMenu() { return menu; }
	public final void init(net.minecraft.client.Minecraft minecraft, int width, int height) { this.width = width; this.height = height; renderables.clear(); init(); }
	protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
	protected <W extends Button> W addRenderableWidget(W widget) { renderables.add(widget); return widget; }
	protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
	protected abstract void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY);
	protected void renderTooltip(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
	/**
	 * Only widgets get clicks in this stub, whereas Minecraft also moves items in slots.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) { return renderables.stream().anyMatch(widget -> widget.mouseClicked(mouseX, mouseY, button)); }

	/**
	 * No slots, items or hover tooltip are drawn here, unlike Minecraft.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		renderBg(guiGraphics, partialTick, mouseX, mouseY);
		renderables.forEach(widget -> widget.render(guiGraphics, mouseX, mouseY, partialTick));
		renderLabels(guiGraphics, mouseX, mouseY);
	}
}
