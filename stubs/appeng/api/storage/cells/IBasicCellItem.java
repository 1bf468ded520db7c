// Stand-in.
package appeng.api.storage.cells;

public interface IBasicCellItem {
	int getBytes(net.minecraft.world.item.ItemStack cellItem);
}
