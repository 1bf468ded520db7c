// Stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	Map<ResourceLocation, T> byId = new HashMap<>();
	Map<T, ResourceLocation> byValue = new HashMap<>();

	public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { registry.byId.put(id, value); registry.byValue.put(value, id); return value; }
	/**
	 * Unknown ids fall back to minecraft:air, even in non-defaulted registries.
	 */
	public T get(ResourceLocation id) { return byId.getOrDefault(id, byId.get(ResourceLocation.parse("air"))); }
	public ResourceLocation getKey(T value) { return byValue.get(value); }
}
