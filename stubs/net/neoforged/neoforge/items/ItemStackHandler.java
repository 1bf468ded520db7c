// Stand-in.
package net.neoforged.neoforge.items;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
	protected ItemStack[] stacks;

	public ItemStackHandler(int size) { stacks = new ItemStack[size]; java.util.Arrays.fill(stacks, ItemStack.EMPTY); }
	public int getSlots() { return stacks.length; }
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
	protected void onContentsChanged(int slot) {}
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack present = stacks[slot];
		int moved = !isItemValid(slot, stack) || !present.isEmpty() && !ItemStack.isSameItemSameComponents(stack, present) ? 0 : Math.min(stack.getCount(), stack.getMaxStackSize() - present.getCount());
		if (!simulate && moved > 0) setStackInSlot(slot, stack.copyWithCount(present.getCount() + moved));
		return stack.copyWithCount(stack.getCount() - moved);
	}

	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack present = stacks[slot];
		int taken = Math.min(amount, present.getCount());
		if (!simulate && taken > 0) setStackInSlot(slot, present.copyWithCount(present.getCount() - taken));
		return present.copyWithCount(taken);
	}

	/**
	 * Unlike NeoForge, which writes a list of per-slot compounds plus a Size entry, this stub
	 * stores a copied stack array under Items, and deserializeNBT swaps in a copy.
	 */
	public CompoundTag serializeNBT(net.minecraft.core.HolderLookup.Provider provider) { CompoundTag nbt = new CompoundTag(); nbt.put("Items", copy(stacks)); return nbt; }
	public void deserializeNBT(net.minecraft.core.HolderLookup.Provider provider, CompoundTag nbt) { if (nbt.contains("Items")) stacks = copy((ItemStack[]) nbt.get("Items")); }
	static ItemStack[] copy(ItemStack[] stacks) { return java.util.Arrays.stream(stacks).map(ItemStack::copy).toArray(ItemStack[]::new); }
}
