// Stand-in.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public final class BlockCapability<T, C> {
	java.util.Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers = new java.util.HashMap<>();

	/**
	 * A null block entity throws here.
	 */
	public T getCapability(BlockEntity blockEntity, C context) { return providers.containsKey(blockEntity.getType()) ? providers.get(blockEntity.getType()).apply(blockEntity, context) : null; }
}
