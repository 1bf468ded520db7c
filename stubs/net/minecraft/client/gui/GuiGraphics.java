// Stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/**
 * Every body is empty in this stub, so nothing draws.
 */
public class GuiGraphics {
	public void fill(int minX, int minY, int maxX, int maxY, int color) {}
	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {}
	public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {}
	public void drawCenteredString(Font font, String text, int x, int y, int color) {}
	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {}
	public void renderFakeItem(net.minecraft.world.item.ItemStack stack, int x, int y) {}
}
