/*
 * Network payload carrying a single credit balance as a long, tagged with the type
 * ae2_create_economy:sync_credits.
 */
package com.example.ae2createeconomy.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record SyncCreditsPacket(long credits) implements CustomPacketPayload {

    public static final Type<SyncCreditsPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ae2_create_economy", "sync_credits"));

    /**
     * VAR_LONG writes a variable-length long, so small non-negative balances take fewer bytes than
     * a fixed eight-byte field; decoding passes the value back to the record constructor.
     */
    public static final StreamCodec<FriendlyByteBuf, SyncCreditsPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_LONG, SyncCreditsPacket::credits,
            SyncCreditsPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
