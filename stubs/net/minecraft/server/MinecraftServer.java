// Stand-in.
package net.minecraft.server;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	PlayerList playerList = new PlayerList();
	Level overworld = new Level(this);

	public PlayerList getPlayerList() { return playerList; }
	public Level overworld() { return overworld; }

	/**
	 * Only ticks the overworld and syncs open menus, and ignores hasTimeLeft.
	 */
	public void tickServer(java.util.function.BooleanSupplier hasTimeLeft) {
		overworld.tick();
		for (ServerPlayer player : playerList.getPlayers()) if (player.containerMenu != null && player.containerMenu.stillValid(player)) player.containerMenu.broadcastChanges();
	}
}
