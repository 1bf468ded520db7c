/*
 * Registers a block item for each of the two mod blocks with default item properties, so they can
 * sit in inventories and be placed.
 */
package com.example.ae2createeconomy.register;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("ae2_create_economy");

    public static final Supplier<Item> DATA_CENTER = ITEMS.register("data_center",
            () -> new BlockItem(ModBlocks.DATA_CENTER.get(), new Item.Properties()));
            
    public static final Supplier<Item> AUTO_EXCHANGER = ITEMS.register("auto_exchanger",
            () -> new BlockItem(ModBlocks.AUTO_EXCHANGER.get(), new Item.Properties()));

}
