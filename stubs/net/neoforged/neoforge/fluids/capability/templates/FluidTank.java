// Stand-in.
package net.neoforged.neoforge.fluids.capability.templates;

import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.fluids.FluidStack;

public class FluidTank implements net.neoforged.neoforge.fluids.capability.IFluidHandler {
	protected FluidStack fluid = FluidStack.EMPTY;
	protected int capacity;

	public FluidTank(int capacity) { this.capacity = capacity; }
	public int getCapacity() { return capacity; }
	public int getFluidAmount() { return fluid.getAmount(); }
	public void setFluid(FluidStack stack) { fluid = stack; }
	public boolean isFluidValid(FluidStack stack) { return true; }
	protected void onContentsChanged() {}
	/**
	 * Reads the stored object, so a missing key leaves the fluid null.
	 */
	public FluidTank readFromNBT(net.minecraft.core.HolderLookup.Provider lookupProvider, CompoundTag nbt) { fluid = (FluidStack) nbt.get("Fluid"); return this; }
	public CompoundTag writeToNBT(net.minecraft.core.HolderLookup.Provider lookupProvider, CompoundTag nbt) { nbt.put("Fluid", fluid); return nbt; }

	public int fill(FluidStack resource, FluidAction action) {
		int filled = isFluidValid(resource) && (getFluidAmount() == 0 || fluid.getFluid() == resource.getFluid()) ? Math.min(capacity - getFluidAmount(), resource.getAmount()) : 0;
		if (action == FluidAction.EXECUTE && filled > 0) change(new FluidStack(resource.getFluid(), getFluidAmount() + filled));
		return filled;
	}

	public FluidStack drain(int maxDrain, FluidAction action) {
		// Draining an empty tank returns its fluid with amount 0, not FluidStack.EMPTY.
		FluidStack drained = new FluidStack(fluid.getFluid(), Math.min(getFluidAmount(), maxDrain));
		if (action == FluidAction.EXECUTE && drained.getAmount() > 0) change(new FluidStack(fluid.getFluid(), getFluidAmount() - drained.getAmount()));
		return drained;
	}

	void change(FluidStack stack) { fluid = stack; onContentsChanged(); }
}
