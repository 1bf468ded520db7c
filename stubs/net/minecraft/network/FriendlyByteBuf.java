// Stand-in.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
	/**
	 * Holds objects, not encoded bytes.
	 */
	java.util.Queue<Object> values = new java.util.ArrayDeque<>();

	public void writeBlockPos(BlockPos pos) { values.add(pos); }
	public BlockPos readBlockPos() { return (BlockPos) values.remove(); }
}
