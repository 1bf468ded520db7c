/*
 * Registers the two mod blocks lazily under the ae2_create_economy namespace, both with the same
 * properties.
 */
package com.example.ae2createeconomy.register;

import com.example.ae2createeconomy.block.AutoExchangerBlock;
import com.example.ae2createeconomy.block.DataCenterBlock;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("ae2_create_economy");

    public static final Supplier<Block> DATA_CENTER = BLOCKS.register("data_center",
            () -> new DataCenterBlock(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));

    public static final Supplier<Block> AUTO_EXCHANGER = BLOCKS.register("auto_exchanger",
            () -> new AutoExchangerBlock(BlockBehaviour.Properties.of().strength(3.0f).requiresCorrectToolForDrops()));

}
