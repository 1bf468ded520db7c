// Stand-in.
package net.minecraft.nbt;

import java.util.UUID;

public class CompoundTag extends java.util.HashMap<String, Object> {
	public void putInt(String key, int value) { put(key, value); }
	public void putDouble(String key, double value) { put(key, value); }
	public void putUUID(String key, UUID value) { put(key, value); }
	public boolean contains(String key) { return containsKey(key); }
	public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
	/**
	 * Missing keys throw here, while Minecraft's getInt and getDouble give 0.
	 */
	public int getInt(String key) { return (int) get(key); }
	public double getDouble(String key) { return (double) get(key); }
	public UUID getUUID(String key) { return (UUID) get(key); }
}
