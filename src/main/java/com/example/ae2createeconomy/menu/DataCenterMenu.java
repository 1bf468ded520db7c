/*
 * Data center menu: six cell slots in a 3 by 2 grid, then the player inventory, plus eight synced
 * ints. The ints carry energy, water and their capacities as low and high 16-bit halves at indexes
 * 0-1, 2-3, 4-5 and 6-7.
 */
package com.example.ae2createeconomy.menu;

import com.example.ae2createeconomy.block.entity.DataCenterBlockEntity;
import com.example.ae2createeconomy.register.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;
import net.neoforged.neoforge.items.SlotItemHandler;

public class DataCenterMenu extends MachineMenu {
    private static final int CELL_SLOTS = 6;

    private final ContainerData data;

    public DataCenterMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // The client starts from a blank 8-slot container, which the server's data updates then
        // fill in.
        this(containerId, playerInventory, (DataCenterBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()), new SimpleContainerData(8));
    }

    public DataCenterMenu(int containerId, Inventory playerInventory, DataCenterBlockEntity blockEntity, ContainerData data) {
        super(ModMenus.DATA_CENTER_MENU.get(), containerId, blockEntity);
        this.data = data;

        for (int i = 0; i < CELL_SLOTS; i++) {
            // Example: i = 4 is column 1, row 1, so x = 33 and y = 43.
            addSlot(new SlotItemHandler(blockEntity.getItemHandler(), i, 15 + (i % 3) * 18, 25 + (i / 3) * 18));
        }
        addPlayerInventory(playerInventory, CELL_SLOTS);
        addDataSlots(data);
    }

    public int getEnergyStored() {
        return joinHalves(0);
    }

    public int getWaterStored() {
        return joinHalves(2);
    }

    public int getEnergyCapacity() {
        return joinHalves(4);
    }

    public int getWaterCapacity() {
        return joinHalves(6);
    }

    // Data slots arrive as shorts, so each half is masked back to 16 bits
    private int joinHalves(int lowIndex) {
        // Example: 40000 arrives as a low half of -25536, which is masked back to 40000, with a
        // high half of 0.
        return (data.get(lowIndex) & 0xFFFF) | ((data.get(lowIndex + 1) & 0xFFFF) << 16);
    }
}
