// Stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
	int containerCounter;

	public ServerPlayer(net.minecraft.server.MinecraftServer server, UUID uuid) { super(server.overworld(), uuid); }

	/**
	 * Opens the client-side menu and screen in-process instead of sending packets.
	 */
	public OptionalInt openMenu(net.minecraft.world.MenuProvider menuProvider, net.minecraft.core.BlockPos pos) {
		AbstractContainerMenu menu = containerMenu = menuProvider.createMenu(++containerCounter, getInventory(), this);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
		extraData.writeBlockPos(pos);
		net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.open(menu.getType(), Minecraft.getInstance(), menu.containerId, menuProvider.getDisplayName(), extraData);
		return OptionalInt.of(menu.containerId);
	}
}
