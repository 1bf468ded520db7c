// Stand-in.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.level.Level;

public class Player extends net.minecraft.world.entity.LivingEntity {
	Level level;
	UUID uuid;
	Inventory inventory = new Inventory();
	public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

	public Player(Level level, UUID uuid) { this.level = level; this.uuid = uuid; inventory.player = this; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public Inventory getInventory() { return inventory; }
	/**
	 * Only records the stack in level.droppedItems, with no item entity.
	 */
	public void drop(net.minecraft.world.item.ItemStack stack, boolean includeThrowerName) { level.droppedItems.add(stack); }
	/**
	 * Does nothing here.
	 */
	public OptionalInt openMenu(net.minecraft.world.MenuProvider menuProvider, net.minecraft.core.BlockPos pos) { return OptionalInt.empty(); }
}
