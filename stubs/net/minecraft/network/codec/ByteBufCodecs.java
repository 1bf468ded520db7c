// Stand-in.
package net.minecraft.network.codec;

public interface ByteBufCodecs {
	/**
	 * These codecs encode nothing.
	 */
	StreamCodec<net.minecraft.network.FriendlyByteBuf, String> STRING_UTF8 = new StreamCodec<>() {};
	StreamCodec<net.minecraft.network.FriendlyByteBuf, Long> VAR_LONG = new StreamCodec<>() {};
}
