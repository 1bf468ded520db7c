/*
 * Turns the storage cells in six slots into credits for the block's owner, paid for from an
 * internal energy buffer and a water tank each time tick runs on the server. The tick method
 * counts the qualifying cells and cuts the running count to what the stored energy and water can
 * cover. It then drains both and adds the earned fraction to a running total, whose whole part
 * moves into the owner's credit attachment and is sent to that player. The menu reads energy and
 * water through a ContainerData that splits each int into two 16-bit halves. The saveAdditional
 * and loadAdditional pair persists all state.
 */
package com.example.ae2createeconomy.block.entity;

import appeng.api.storage.cells.IBasicCellItem;

import com.example.ae2createeconomy.menu.DataCenterMenu;
import com.example.ae2createeconomy.network.SyncCreditsPacket;
import com.example.ae2createeconomy.register.ModAttachments;
import com.example.ae2createeconomy.register.ModBlockEntities;
import com.example.ae2createeconomy.register.ModConfigs;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.energy.EnergyStorage;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

public class DataCenterBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * Six cell slots; isItemValid admits only basic cell items reporting exactly this byte count,
     * and tick repeats the same test when counting, so only matching cells ever earn.
     */
    private final ItemStackHandler itemHandler = new ItemStackHandler(6) {
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            if (stack.getItem() instanceof IBasicCellItem cellItem) {
                return cellItem.getBytes(stack) == 262144; // ONLY 256K
            }
            return false;
        }

        @Override
        protected void onContentsChanged(int slot) {
            // Marking the block entity dirty on each slot change makes the new inventory get
            // saved.
            setChanged();
        }
    };

    /**
     * Capacity is re-read from the config on every getCapacity call, so the constructor value only
     * seeds the tank and a changed config takes effect without recreating it.
     */
    private final FluidTank fluidTank = new FluidTank(ModConfigs.WATER_CAPACITY.get()) {
        @Override
        public int getCapacity() {
            return ModConfigs.WATER_CAPACITY.get();
        }

        @Override
        protected void onContentsChanged() {
            setChanged();
        }

        @Override
        public boolean isFluidValid(FluidStack stack) {
            return stack.getFluid().isSame(Fluids.WATER);
        }
    };

    /**
     * Static, so it cannot reach the block entity's setChanged; the anonymous subclass below adds
     * that. The reported maximum follows the live config, while the receive and extract limits
     * stay fixed at construction.
     */
    private static class CustomEnergyStorage extends EnergyStorage {
        public CustomEnergyStorage(int capacity, int maxReceive, int maxExtract) {
            super(capacity, maxReceive, maxExtract);
        }

        public int getMaxEnergyStored() {
            return ModConfigs.ENERGY_CAPACITY.get();
        }

        public void consumeEnergy(int amount) {
            // Clamps at zero, so asking for more than is stored empties the buffer instead of
            // going negative.
            this.energy = Math.max(0, this.energy - amount);
        }

        public void setEnergyDirect(int amount) {
            // Writes the amount with no bounds check; the menu sync and NBT load both come through
            // here.
            this.energy = amount;
        }
    }

    /**
     * Receive and extract limits are one fiftieth of the capacity at construction, e.g. 100000
     * allows at most 2000 per call.
     */
    private final CustomEnergyStorage energyStorage = new CustomEnergyStorage(
            ModConfigs.ENERGY_CAPACITY.get(),
            ModConfigs.ENERGY_CAPACITY.get() / 50,  // Max Receive
            ModConfigs.ENERGY_CAPACITY.get() / 50   // Max Extract
    ) {
        @Override
        public int receiveEnergy(int maxReceive, boolean simulate) {
            int max = ModConfigs.ENERGY_CAPACITY.get();
            // Accepts the smallest of the room left under the live capacity, the fixed per-call
            // limit and the offer; with 99000 stored, capacity 100000 and limit 2000, an offer of
            // 5000 yields 1000.
            int energyReceived = Math.min(max - energy, Math.min(this.maxReceive, maxReceive));
            if (!simulate && energyReceived > 0) {
                energy += energyReceived;
                // Only a real, non-zero transfer marks the entity dirty; simulated calls change
                // nothing.
                setChanged();
            }
            return energyReceived;
        }

        @Override
        public void consumeEnergy(int amount) {
            super.consumeEnergy(amount);
            setChanged();
        }

        @Override
        public void setEnergyDirect(int amount) {
            super.setEnergyDirect(amount);
            setChanged();
        }
    };

    /**
     * Null until setOwner runs or a saved owner loads; tick does nothing while it is null.
     */
    private UUID ownerUuid;
    /**
     * Credits earned but not yet paid; below 1.0 after each payout and saved so partial progress
     * survives reloads.
     */
    private double accumulatedFractionalCredits = 0.0;

    /**
     * Each int travels as two 16-bit indices, low half first, because menu data slots sync as
     * shorts; 100000 energy becomes index 0 = 34464 and index 1 = 1, rebuilt as 1 * 65536 + 34464.
     * Indices 0-3 carry stored energy and water, 4-7 their capacities.
     */
    private final ContainerData containerData = new ContainerData() {
        @Override
        public int get(int index) {
            switch (index) {
                case 0: return energyStorage.getEnergyStored() & 0xFFFF;
                case 1: return (energyStorage.getEnergyStored() >> 16) & 0xFFFF;
                case 2: return fluidTank.getFluidAmount() & 0xFFFF;
                case 3: return (fluidTank.getFluidAmount() >> 16) & 0xFFFF;
                case 4: return energyStorage.getMaxEnergyStored() & 0xFFFF;
                case 5: return (energyStorage.getMaxEnergyStored() >> 16) & 0xFFFF;
                case 6: return fluidTank.getCapacity() & 0xFFFF;
                case 7: return (fluidTank.getCapacity() >> 16) & 0xFFFF;
                default: return 0;
            }
        }

        @Override
        public void set(int index, int value) {
            // Each write replaces one half and keeps the other from the current value, so the full
            // number is rebuilt as both halves arrive; indices 4-7 are ignored.
            switch (index) {
                case 0:
                    int energy = energyStorage.getEnergyStored() & ~0xFFFF | (value & 0xFFFF);
                    energyStorage.setEnergyDirect(energy);
                    break;
                case 1:
                    energy = (energyStorage.getEnergyStored() & 0xFFFF) | ((value & 0xFFFF) << 16);
                    energyStorage.setEnergyDirect(energy);
                    break;
                case 2:
                    int water = fluidTank.getFluidAmount() & ~0xFFFF | (value & 0xFFFF);
                    // Replacing the whole stack sets the amount and forces the fluid to water.
                    fluidTank.setFluid(new FluidStack(Fluids.WATER, water));
                    break;
                case 3:
                    water = (fluidTank.getFluidAmount() & 0xFFFF) | ((value & 0xFFFF) << 16);
                    fluidTank.setFluid(new FluidStack(Fluids.WATER, water));
                    break;
            }
        }

        @Override
        public int getCount() {
            // Must match the indices handled in get so the menu tracks all eight.
            return 8;
        }
    };

    public DataCenterBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DATA_CENTER.get(), pos, state);
    }

    public void setOwner(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
        setChanged();
    }

    public UUID getOwner() {
        return this.ownerUuid;
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public FluidTank getFluidHandler() {
        return fluidTank;
    }

    public EnergyStorage getEnergyStorage() {
        return energyStorage;
    }
    
    public ContainerData getContainerData() {
        return containerData;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.ae2_create_economy.data_center");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, Player player) {
        return new DataCenterMenu(containerId, playerInventory, this, containerData);
    }

    /**
     * Server-only; an unset or offline owner pauses all consumption and earnings, leaving energy,
     * water and fractional credits untouched.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, DataCenterBlockEntity be) {
        if (level.isClientSide()) return;
        if (be.ownerUuid == null) return;

        ServerPlayer player = level.getServer().getPlayerList().getPlayer(be.ownerUuid);
        if (player == null) return;

        int activeCells = 0;
        for (int i = 0; i < be.itemHandler.getSlots(); i++) {
            ItemStack stack = be.itemHandler.getStackInSlot(i);
            if (!stack.isEmpty() && stack.getItem() instanceof IBasicCellItem cellItem) {
                if (cellItem.getBytes(stack) == 262144) {
                    activeCells++;
                }
            }
        }

        if (activeCells == 0) return;

        // Config rates are per second; dividing by 20 gives the per-tick share at 20 ticks per
        // second.
        double energyPerCell = ModConfigs.ENERGY_PER_CELL_PER_SECOND.get() / 20.0;
        double waterPerCell = ModConfigs.WATER_PER_CELL_PER_SECOND.get() / 20.0;
        double creditsPerCell = ModConfigs.CREDITS_PER_CELL_PER_SECOND.get() / 20.0;

        int energyStored = be.energyStorage.getEnergyStored();
        int waterStored = be.fluidTank.getFluidAmount();

        int cellsToRun = activeCells;
        // Drops one cell at a time until energy and water both cover the demand; 4 cells at 5
        // energy each with 12 stored test 20, then 15, then settle on 2 (10). If even one cell is
        // uncovered the count reaches zero and nothing is consumed or earned.
        while (cellsToRun > 0) {
            double totalEnergyNeeded = cellsToRun * energyPerCell;
            double totalWaterNeeded = cellsToRun * waterPerCell;
            
            if (energyStored >= totalEnergyNeeded && waterStored >= totalWaterNeeded) {
                break; // We have enough for this many cells
            }
            cellsToRun--; // Starve one cell
        }

        if (cellsToRun > 0) {
            // Operate at the reduced cellsToRun level.
            // Re-calculate totals using exact int consumption values
            int finalEnergyCons = (int) Math.round(cellsToRun * energyPerCell);
            // Rounding never exceeds the stock: an int that passed the check against x is at least
            // ceil(x), never below round(x); 3 cells at 2.5 need 7.5, round to 8, and 8 is the
            // least stock that passed.
            int finalWaterCons = (int) Math.round(cellsToRun * waterPerCell);

            be.energyStorage.consumeEnergy(finalEnergyCons);
            be.fluidTank.drain(finalWaterCons, IFluidHandler.FluidAction.EXECUTE);

            // Credits accrue only for cells that actually ran.
            be.accumulatedFractionalCredits += cellsToRun * creditsPerCell;

            // The whole part is paid and removed, keeping the fraction; at 0.25 per tick the total
            // reaches 1.0 on the fourth tick, pays 1 and drops to 0.0.
            if (be.accumulatedFractionalCredits >= 1.0) {
                long integerPart = (long) be.accumulatedFractionalCredits;
                be.accumulatedFractionalCredits -= integerPart;

                long currentBalance = player.getData(ModAttachments.PLAYER_CREDITS.get());
                long newBalance = currentBalance + integerPart;
                // The new total is also sent so the owner's client-side attachment shows the same
                // balance.
                player.setData(ModAttachments.PLAYER_CREDITS.get(), newBalance);
                
                // Sync new balance
                PacketDistributor.sendToPlayer(player, new SyncCreditsPacket(newBalance));
            }

            // consumeEnergy and drain already mark the entity dirty; this also covers the change
            // to accumulatedFractionalCredits.
            be.setChanged();
        }
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Keys written here must match those read in loadAdditional; no owner key is written while
        // none is set.
        super.saveAdditional(tag, registries);
        tag.put("Inventory", itemHandler.serializeNBT(registries));
        CompoundTag tankTag = new CompoundTag();
        fluidTank.writeToNBT(registries, tankTag);
        tag.put("FluidTank", tankTag);
        // Only the stored amount is saved; capacity and transfer limits come from the config
        // again.
        tag.putInt("Energy", energyStorage.getEnergyStored());
        if (ownerUuid != null) {
            tag.putUUID("Owner", ownerUuid);
        }
        tag.putDouble("Accumulated", accumulatedFractionalCredits);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Each key is optional, so a missing one leaves that field at its constructed default.
        if (tag.contains("Inventory")) {
            itemHandler.deserializeNBT(registries, tag.getCompound("Inventory"));
        }
        if (tag.contains("FluidTank")) {
            fluidTank.readFromNBT(registries, tag.getCompound("FluidTank"));
        }
        if (tag.contains("Energy")) {
            // Restored through setEnergyDirect, which skips the per-call limit and capacity clamp
            // that receiveEnergy applies.
            energyStorage.setEnergyDirect(tag.getInt("Energy"));
        }
        if (tag.contains("Owner")) {
            ownerUuid = tag.getUUID("Owner");
        }
        if (tag.contains("Accumulated")) {
            accumulatedFractionalCredits = tag.getDouble("Accumulated");
        }
    }
}
