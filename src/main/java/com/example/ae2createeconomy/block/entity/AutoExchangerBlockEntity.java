/*
 * Keeps an exchanger's filter slot, output slot and owner, and on a timer spends the owner's
 * credits to fill the output with the filter's item. Every server tick advances a counter. When
 * the counter reaches the configured period it resets, and the exchanger then checks four things:
 * the owner is online, the filter matches a Trade, the balance covers the cost, and the output can
 * take the trade's count of the same item. If all hold, the cost is deducted, the output grows and
 * the new balance is sent to that player. The menu and the item capability use the handlers
 * directly, and both handlers are saved with the owner.
 */
package com.example.ae2createeconomy.block.entity;

import com.example.ae2createeconomy.menu.AutoExchangerMenu;
import com.example.ae2createeconomy.network.SyncCreditsPacket;
import com.example.ae2createeconomy.register.*;
import com.example.ae2createeconomy.shop.Trade;

import java.util.UUID;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class AutoExchangerBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * setChanged marks the block entity dirty so the new filter is written at the next save.
     */
    private final ItemStackHandler filterHandler = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    // Players and pipes can only take from the output
    private final ItemStackHandler outputHandler = new ItemStackHandler(1) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            // setStackInSlot skips this check, which is how tick still fills the slot.
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }
    };

    private UUID ownerUuid;
    /**
     * This counter is not saved, so after a reload the period counts again from 0.
     */
    private int ticksSinceExchange = 0;

    public AutoExchangerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUTO_EXCHANGER.get(), pos, state);
    }

    public void setOwner(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
        setChanged();
    }

    public ItemStackHandler getFilterHandler() {
        return filterHandler;
    }

    public ItemStackHandler getOutputHandler() {
        return outputHandler;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.ae2_create_economy.auto_exchanger");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new AutoExchangerMenu(containerId, playerInventory, this);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, AutoExchangerBlockEntity be) {
        if (level.isClientSide()) return;
        // Example with a period of 20: ticks 1 to 19 return here and the 20th resets the counter.
        // So one attempt is made per period, even when a later check fails.
        if (++be.ticksSinceExchange < ModConfigs.AUTO_EXCHANGER_SPEED_TICKS.get()) return;
        be.ticksSinceExchange = 0;
        if (be.ownerUuid == null) return;

        ItemStack filter = be.filterHandler.getStackInSlot(0);
        Trade trade = Trade.getByItemStack(filter);
        if (trade == null) return;

        // An offline owner's balance is never touched.
        ServerPlayer player = level.getServer().getPlayerList().getPlayer(be.ownerUuid);
        if (player == null) return;

        long balance = player.getData(ModAttachments.PLAYER_CREDITS.get());
        if (balance < trade.getCost()) return;

        ItemStack output = be.outputHandler.getStackInSlot(0);
        // Example: 60 items in the output and a trade count of 5 give 65 > 64, so nothing is
        // bought.
        if (!output.isEmpty() && (output.getItem() != filter.getItem() || output.getCount() + trade.getCount() > output.getMaxStackSize())) return;

        long newBalance = balance - trade.getCost();
        player.setData(ModAttachments.PLAYER_CREDITS.get(), newBalance);
        // An empty output counts as 0, so the new stack is just the trade's count.
        be.outputHandler.setStackInSlot(0, new ItemStack(filter.getItem(), output.getCount() + trade.getCount()));
        // Keeps the owner's client copy of the balance in step with the server.
        PacketDistributor.sendToPlayer(player, new SyncCreditsPacket(newBalance));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Filter", filterHandler.serializeNBT(registries));
        tag.put("Output", outputHandler.serializeNBT(registries));
        if (ownerUuid != null) {
            tag.putUUID("Owner", ownerUuid);
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        filterHandler.deserializeNBT(registries, tag.getCompound("Filter"));
        outputHandler.deserializeNBT(registries, tag.getCompound("Output"));
        if (tag.contains("Owner")) {
            ownerUuid = tag.getUUID("Owner");
        }
    }
}
