// Stand-in.
package net.minecraft.world.item;

import net.minecraft.core.Registry;

/**
 * Only air and diamond are registered.
 */
public class Items {
	static final Registry<Item> ITEM = net.minecraft.core.registries.BuiltInRegistries.ITEM;
	public static final Item AIR = registerItem("air", new Item(new Item.Properties()));
	public static final Item DIAMOND = registerItem("diamond", new Item(new Item.Properties()));

	public static Item registerItem(String id, Item item) { return Registry.register(ITEM, net.minecraft.resources.ResourceLocation.parse(id), item); }
}
