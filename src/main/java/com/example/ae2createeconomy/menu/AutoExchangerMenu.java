package com.example.ae2createeconomy.menu;

import com.example.ae2createeconomy.block.entity.AutoExchangerBlockEntity;
import com.example.ae2createeconomy.register.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

public class AutoExchangerMenu extends AbstractContainerMenu {
    private static final int MACHINE_SLOTS = 2;

    private final AutoExchangerBlockEntity blockEntity;

    public AutoExchangerMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, playerInventory, (AutoExchangerBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public AutoExchangerMenu(int containerId, Inventory playerInventory, AutoExchangerBlockEntity blockEntity) {
        super(ModMenus.AUTO_EXCHANGER_MENU.get(), containerId);
        this.blockEntity = blockEntity;

        addSlot(new SlotItemHandler(blockEntity.getFilterHandler(), 0, 44, 35));
        addSlot(new SlotItemHandler(blockEntity.getOutputHandler(), 0, 116, 35));
        for (int i = 0; i < 36; i++) {
            addSlot(new Slot(playerInventory, (i + 9) % 36, 8 + (i % 9) * 18, i < 27 ? 84 + (i / 9) * 18 : 142));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack original = slot.getItem().copy();
        ItemStack stack = original.copy();
        boolean moved = index < MACHINE_SLOTS
                ? moveItemStackTo(stack, MACHINE_SLOTS, slots.size(), true)
                : moveItemStackTo(stack, 0, 1, false);
        if (!moved) return ItemStack.EMPTY;
        slot.set(stack);
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return blockEntity.getLevel().getBlockEntity(blockEntity.getBlockPos()) == blockEntity;
    }
}
