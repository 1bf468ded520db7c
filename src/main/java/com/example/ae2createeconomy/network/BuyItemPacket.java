/*
 * Network payload carrying one trade identifier string, tagged with the namespaced type
 * ae2_create_economy:buy_item and encoded by a codec that writes the string as UTF-8 and rebuilds
 * the record through its constructor on read.
 */
package com.example.ae2createeconomy.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record BuyItemPacket(String tradeId) implements CustomPacketPayload {

    public static final Type<BuyItemPacket> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("ae2_create_economy", "buy_item"));

    public static final StreamCodec<FriendlyByteBuf, BuyItemPacket> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, BuyItemPacket::tradeId,
            BuyItemPacket::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
