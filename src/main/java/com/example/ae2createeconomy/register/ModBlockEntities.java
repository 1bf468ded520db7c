/*
 * Registers two block entity types under the ae2_create_economy namespace, each binding a block
 * entity constructor to the one block it may attach to.
 */
package com.example.ae2createeconomy.register;

import com.example.ae2createeconomy.block.entity.AutoExchangerBlockEntity;
import com.example.ae2createeconomy.block.entity.DataCenterBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "ae2_create_economy");

    public static final Supplier<BlockEntityType<DataCenterBlockEntity>> DATA_CENTER = BLOCK_ENTITIES.register("data_center",
            () -> BlockEntityType.Builder.of(DataCenterBlockEntity::new, ModBlocks.DATA_CENTER.get()).build(null));

    public static final Supplier<BlockEntityType<AutoExchangerBlockEntity>> AUTO_EXCHANGER = BLOCK_ENTITIES.register("auto_exchanger",
            () -> BlockEntityType.Builder.of(AutoExchangerBlockEntity::new, ModBlocks.AUTO_EXCHANGER.get()).build(null));
}
