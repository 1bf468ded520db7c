// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
	public static Map<Object, BiConsumer<CustomPacketPayload, IPayloadContext>> toServer = new HashMap<>(), toClient = new HashMap<>();

	/**
	 * The codec is never used, and handlers sit in shared static maps keyed by type.
	 */
	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<?, T> reader, BiConsumer<T, IPayloadContext> handler) { toServer.put(type, (BiConsumer<CustomPacketPayload, IPayloadContext>) handler); return this; }

	@SuppressWarnings("unchecked")
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<?, T> reader, BiConsumer<T, IPayloadContext> handler) { toClient.put(type, (BiConsumer<CustomPacketPayload, IPayloadContext>) handler); return this; }
}
