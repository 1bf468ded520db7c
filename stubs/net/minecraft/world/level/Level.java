// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.server.MinecraftServer;

public class Level {
	MinecraftServer server;
	Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public List<net.minecraft.world.item.ItemStack> droppedItems = new ArrayList<>();

	public Level(MinecraftServer server) { this.server = server; }
	/**
	 * Always the server side.
	 */
	public boolean isClientSide() { return false; }
	public MinecraftServer getServer() { return server; }
	/**
	 * Throws for positions without a block entity, while Minecraft gives air.
	 */
	public BlockState getBlockState(BlockPos pos) { return blockEntities.get(pos).getBlockState(); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	public void setBlockEntity(BlockEntity blockEntity) { blockEntity.setLevel(this); blockEntities.put(blockEntity.getBlockPos(), blockEntity); }
	public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) { return capability.getCapability(getBlockEntity(pos), context); }

	/**
	 * Only stores a new block entity; flags are ignored, and non-entity blocks fail the cast.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) { setBlockEntity(((BaseEntityBlock) state.getBlock()).newBlockEntity(pos, state)); return true; }

	public void tick() { List.copyOf(blockEntities.values()).forEach(this::tick); }

	@SuppressWarnings("unchecked")
	private <T extends BlockEntity> void tick(T blockEntity) {
		BlockState state = blockEntity.getBlockState();
		BlockEntityTicker<T> ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, (BlockEntityType<T>) blockEntity.getType());
		if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
	}
}
