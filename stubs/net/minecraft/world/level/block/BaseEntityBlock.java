// Stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BaseEntityBlock extends Block {
	protected BaseEntityBlock(Properties properties) { super(properties); }
	protected abstract com.mojang.serialization.MapCodec<? extends BaseEntityBlock> codec();
	public abstract BlockEntity newBlockEntity(net.minecraft.core.BlockPos pos, BlockState state);
	/**
	 * Abstract here, while Minecraft's default returns null.
	 */
	public abstract <T extends BlockEntity> BlockEntityTicker<T> getTicker(net.minecraft.world.level.Level level, BlockState state, BlockEntityType<T> type);
	protected RenderShape getRenderShape(BlockState state) { return RenderShape.INVISIBLE; }

	@SuppressWarnings("unchecked")
	protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> serverType, BlockEntityType<E> clientType, BlockEntityTicker<? super E> ticker) {
		return clientType == serverType ? (BlockEntityTicker<A>) ticker : null;
	}
}
