// Stand-in.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import static net.neoforged.neoforge.network.registration.PayloadRegistrar.*;
import net.minecraft.client.Minecraft;

public final class PacketDistributor {
	/**
	 * Runs the registered handler at once, with no encoding or connection, unlike NeoForge.
	 */
	public static void sendToServer(CustomPacketPayload payload) {
		Player client = Minecraft.getInstance().player;
		toServer.get(payload.type()).accept(payload, () -> client.level().getServer().getPlayerList().getPlayer(client.getUUID()));
	}

	public static void sendToPlayer(net.minecraft.server.level.ServerPlayer player, CustomPacketPayload payload) {
		Player client = Minecraft.getInstance().player;
		if (client.getUUID().equals(player.getUUID())) toClient.get(payload.type()).accept(payload, () -> client);
	}
}
