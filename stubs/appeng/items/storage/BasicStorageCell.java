// Stand-in.
package appeng.items.storage;

import net.minecraft.world.item.*;

public class BasicStorageCell extends Item implements appeng.api.storage.cells.IBasicCellItem {
	public static final Item ITEM_CELL_64K = Items.registerItem("ae2:item_storage_cell_64k", new BasicStorageCell(64));
	public static final Item ITEM_CELL_256K = Items.registerItem("ae2:item_storage_cell_256k", new BasicStorageCell(256));
	int kilobytes;

	public BasicStorageCell(int kilobytes) { super(new Properties().stacksTo(1)); this.kilobytes = kilobytes; }
	public int getBytes(ItemStack cellItem) { return kilobytes * 1024; }
}
