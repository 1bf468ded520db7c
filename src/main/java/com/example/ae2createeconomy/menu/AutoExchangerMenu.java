/*
 * Exchanger menu: the filter is at menu index 0 and the output at 1, followed by the 36 player
 * slots that MachineMenu adds.
 */
package com.example.ae2createeconomy.menu;

import com.example.ae2createeconomy.block.entity.AutoExchangerBlockEntity;
import com.example.ae2createeconomy.register.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.items.SlotItemHandler;

public class AutoExchangerMenu extends MachineMenu {

    public AutoExchangerMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf extraData) {
        // Client constructor: reads the position the server sent with openMenu and casts the block
        // entity found there.
        this(containerId, playerInventory, (AutoExchangerBlockEntity) playerInventory.player.level().getBlockEntity(extraData.readBlockPos()));
    }

    public AutoExchangerMenu(int containerId, Inventory playerInventory, AutoExchangerBlockEntity blockEntity) {
        super(ModMenus.AUTO_EXCHANGER_MENU.get(), containerId, blockEntity);
        addSlot(new SlotItemHandler(blockEntity.getFilterHandler(), 0, 44, 35));
        addSlot(new SlotItemHandler(blockEntity.getOutputHandler(), 0, 116, 35));
        addPlayerInventory(playerInventory, 1); // shift-click fills the filter, never the output
    }
}
