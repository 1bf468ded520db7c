// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
	ItemStackHandler itemHandler;
	int index;

	/**
	 * Passes a null container to Slot, where NeoForge passes an empty one.
	 */
	public SlotItemHandler(ItemStackHandler itemHandler, int index, int xPosition, int yPosition) { super(null, index, xPosition, yPosition); this.itemHandler = itemHandler; this.index = index; }
	public ItemStack getItem() { return itemHandler.getStackInSlot(index); }
	public void set(ItemStack stack) { itemHandler.setStackInSlot(index, stack); }
	public boolean mayPlace(ItemStack stack) { return itemHandler.isItemValid(index, stack); }
}
