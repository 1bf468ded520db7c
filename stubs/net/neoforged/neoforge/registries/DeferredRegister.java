// Stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.core.registries.Registries;

public class DeferredRegister<T> {
	Registry<T> registry;
	String namespace;
	java.util.Map<ResourceLocation, Supplier<? extends T>> entries = new java.util.LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String namespace) { this.registry = registry; this.namespace = namespace; }
	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
	public static Blocks createBlocks(String modid) { return new Blocks(modid); }
	public static Items createItems(String modid) { return new Items(modid); }
	/**
	 * Registers every entry on any RegisterEvent, without NeoForge's check that the event is for
	 * this registry.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach((id, factory) -> Registry.register(registry, id, factory.get()))); }

	@SuppressWarnings("unchecked")
	public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(namespace, name);
		entries.put(id, factory);
		return () -> (I) registry.get(id);
	}

	public static class Blocks extends DeferredRegister<net.minecraft.world.level.block.Block> { Blocks(String namespace) { super(Registries.BLOCK, namespace); } }
	public static class Items extends DeferredRegister<net.minecraft.world.item.Item> { Items(String namespace) { super(Registries.ITEM, namespace); } }
}
