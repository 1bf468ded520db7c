// Stand-in.
package net.minecraft.world.item;

public class Item {
	int maxStackSize;

	public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

	/**
	 * Properties keep only the max stack size.
	 */
	public static class Properties {
		int maxStackSize = 64;
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
	}
}
