// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
	protected static final CreateNarration DEFAULT_NARRATION = null;
	int x, y;
	protected int width, height;
	OnPress onPress;
	public boolean visible = true, active = true;
	boolean hovered;

	protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration createNarration) { this.x = x; this.y = y; this.width = width; this.height = height; this.onPress = onPress; }
	public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0, 0, 0); }
	public int getX() { return x; }
	public int getY() { return y; }
	public boolean isHoveredOrFocused() { return hovered; }
	/**
	 * In this stub any button index presses it and no click sound plays, whereas Minecraft presses
	 * only on the left button and plays a sound.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) { boolean over = isMouseOver(mouseX, mouseY); if (over) onPress.onPress(this); return over; }
	private boolean isMouseOver(double mouseX, double mouseY) { return visible && active && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }

	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		hovered = isMouseOver(mouseX, mouseY);
		if (visible) renderWidget(guiGraphics, mouseX, mouseY, partialTick);
	}

	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

	public interface OnPress { void onPress(Button button); }
	public interface CreateNarration {}

	public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
		public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
		public Button build() { return new Button(x, y, width, height, message, onPress, null); }
	}
}
