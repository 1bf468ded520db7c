// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public class Minecraft {
	static Minecraft instance;
	public Font font = new Font();
	public net.minecraft.world.entity.player.Player player;
	public AbstractContainerScreen<?> screen;

	public Minecraft() { instance = this; }
	public static Minecraft getInstance() { return instance; }
	/**
	 * Uses a fixed 360x190 here, whereas Minecraft uses the scaled window size.
	 */
	public void setScreen(AbstractContainerScreen<?> screen) { this.screen = screen; screen.init(this, 360, 190); }
}
