/*
 * Block for the data center: it creates a DataCenterBlockEntity, renders as a model, ticks that
 * entity only on the server, records who placed it as owner, and opens its menu on an empty-hand
 * use.
 */
package com.example.ae2createeconomy.block;

import com.example.ae2createeconomy.block.entity.DataCenterBlockEntity;
import com.example.ae2createeconomy.register.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class DataCenterBlock extends BaseEntityBlock {

    /**
     * simpleCodec needs only Properties, which is all the constructor takes.
     */
    public static final MapCodec<DataCenterBlock> CODEC = simpleCodec(DataCenterBlock::new);

    public DataCenterBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DataCenterBlockEntity(pos, state);
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // Overrides the INVISIBLE shape that BaseEntityBlock returns by default.
        return RenderShape.MODEL;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets null, so the block entity ticks only on the server. createTickerHelper
        // also gives null for a mismatched type.
        return level.isClientSide() ? null : createTickerHelper(type, ModBlockEntities.DATA_CENTER.get(), DataCenterBlockEntity::tick);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        if (placer instanceof Player player && level.getBlockEntity(pos) instanceof DataCenterBlockEntity be) {
            // A placer that is not a Player leaves the block entity without an owner.
            be.setOwner(player.getUUID());
        }
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof DataCenterBlockEntity be) {
            // The position goes with the open request so that DataCenterMenu's client constructor
            // can find the block entity.
            player.openMenu(be, pos);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }
}
