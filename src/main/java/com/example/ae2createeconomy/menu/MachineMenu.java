/*
 * Base for the machine menus: a subclass adds its own slots and then calls addPlayerInventory,
 * which records how many came first. quickMoveStack relies on that count, and stillValid keeps the
 * menu open only while the block entity is still the one at its position.
 */
package com.example.ae2createeconomy.menu;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

// A block's menu: its own slots first, then the player inventory and hotbar
public abstract class MachineMenu extends AbstractContainerMenu {
    private final BlockEntity blockEntity;
    private int machineSlots;
    private int placeableSlots;

    protected MachineMenu(MenuType<?> menuType, int containerId, BlockEntity blockEntity) {
        super(menuType, containerId);
        this.blockEntity = blockEntity;
    }

    // After the block's slots; shift-click puts into the first placeableSlots of them
    protected void addPlayerInventory(Inventory playerInventory, int placeableSlots) {
        this.machineSlots = slots.size();
        this.placeableSlots = placeableSlots;
        for (int i = 0; i < 36; i++) {
            // Example: i = 0 is inventory index 9 at y 84, and i = 27 is index 0, the hotbar, at y
            // 142.
            addSlot(new Slot(playerInventory, (i + 9) % 36, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack original = slot.getItem().copy();
        ItemStack stack = original.copy();
        boolean moved = index < machineSlots
                ? moveItemStackTo(stack, machineSlots, slots.size(), true)
                : moveItemStackTo(stack, 0, placeableSlots, false);
        // Returning EMPTY ends the container's repeat loop. A returned stack makes it call again
        // while the slot still holds that item.
        if (!moved) return ItemStack.EMPTY;
        slot.set(stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity;
    }
}
