// Stand-in.
package net.minecraft.world.inventory;

/**
 * Only QUICK_MOVE exists here.
 */
public enum ClickType { QUICK_MOVE }
