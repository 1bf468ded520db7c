// Stand-in.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public Player player;
	/**
	 * Only 36 main slots, with no armour or offhand.
	 */
	ItemStack[] items = new ItemStack[36];

	public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

	public boolean add(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
			if (!items[i].isEmpty() && (!ItemStack.isSameItemSameComponents(items[i], stack) || items[i].getCount() >= stack.getMaxStackSize())) continue;
			int moved = Math.min(stack.getCount(), stack.getMaxStackSize() - items[i].getCount());
			items[i] = stack.copyWithCount(items[i].getCount() + moved);
			stack.shrink(moved);
		}
		return stack.isEmpty();
	}
}
