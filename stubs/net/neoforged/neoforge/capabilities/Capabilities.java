// Stand-in.
package net.neoforged.neoforge.capabilities;

public final class Capabilities {
	/**
	 * NeoForge uses interfaces for energy and items, with a Direction context.
	 */
	public static final class EnergyStorage { public static final BlockCapability<net.neoforged.neoforge.energy.EnergyStorage, Void> BLOCK = new BlockCapability<>(); }
	public static final class FluidHandler { public static final BlockCapability<net.neoforged.neoforge.fluids.capability.IFluidHandler, Void> BLOCK = new BlockCapability<>(); }
	public static final class ItemHandler { public static final BlockCapability<net.neoforged.neoforge.items.ItemStackHandler, Void> BLOCK = new BlockCapability<>(); }
}
