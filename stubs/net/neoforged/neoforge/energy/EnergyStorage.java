// Stand-in.
package net.neoforged.neoforge.energy;

/**
 * No extract method here, unlike NeoForge's.
 */
public class EnergyStorage {
	protected int energy, capacity, maxReceive, maxExtract;

	public EnergyStorage(int capacity, int maxReceive, int maxExtract) { this.capacity = capacity; this.maxReceive = maxReceive; this.maxExtract = maxExtract; }
	public int getEnergyStored() { return energy; }
	public int getMaxEnergyStored() { return capacity; }

	public int receiveEnergy(int toReceive, boolean simulate) {
		int received = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, toReceive)));
		if (!simulate) energy += received;
		return received;
	}
}
