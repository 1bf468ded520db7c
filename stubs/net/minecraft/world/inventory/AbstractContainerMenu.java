// Stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public List<Slot> slots = new ArrayList<>();
	public int containerId;
	MenuType<?> menuType;
	ContainerData data = new SimpleContainerData(0);

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
	public MenuType<?> getType() { return menuType; }
	public Slot getSlot(int slotId) { return slots.get(slotId); }
	protected void addSlot(Slot slot) { slots.add(slot); }
	protected void addDataSlots(ContainerData data) { this.data = data; }
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);

	public void broadcastChanges() {
		// Copies data straight into the matching client menu, with no packets.
		AbstractContainerMenu clientMenu = net.minecraft.client.Minecraft.getInstance().player.containerMenu;
		for (int id = 0; id < data.getCount() && clientMenu.containerId == containerId; id++) clientMenu.data.set(id, (short) data.get(id));
	}

	/**
	 * Every click acts as a quick move, and button and clickType are unused.
	 */
	public void clicked(int slotId, int button, ClickType clickType, Player player) {
		ItemStack moved;
		do moved = quickMoveStack(player, slotId); while (!moved.isEmpty() && moved.getItem() == slots.get(slotId).getItem().getItem());
	}

	protected boolean moveItemStackTo(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		int before = stack.getCount();
		for (int i = startIndex; i < endIndex && !stack.isEmpty(); i++) {
			Slot slot = slots.get(reverseDirection ? endIndex - 1 - i + startIndex : i);
			// Single pass, so empty slots may fill before later matching stacks.
			int room = slot.hasItem() ? (slot.getItem().getItem() == stack.getItem() ? stack.getMaxStackSize() - slot.getItem().getCount() : 0) : slot.mayPlace(stack) ? stack.getMaxStackSize() : 0;
			int moved = Math.min(stack.getCount(), room);
			if (moved > 0) slot.set(stack.copyWithCount(slot.getItem().getCount() + moved));
			stack.shrink(moved);
		}
		return stack.getCount() < before;
	}
}
