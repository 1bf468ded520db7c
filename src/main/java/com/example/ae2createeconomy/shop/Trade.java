/*
 * Fixed catalogue of shop trades, each naming an item by registry id, a count and a default credit
 * cost; the live cost comes from ModConfigs, which creates one config entry per constant. Trades
 * can be looked up by constant name or by the item in a stack, and both lookups return null when
 * nothing matches.
 */
package com.example.ae2createeconomy.shop;

import com.example.ae2createeconomy.register.ModConfigs;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public enum Trade {
    // Numismatics money items
    SPUR("numismatics:spur", 1, 1),
    BEVEL("numismatics:bevel", 1, 8),
    SPROCKET("numismatics:sprocket", 1, 16),
    COG("numismatics:cog", 1, 64),
    CROWN("numismatics:crown", 1, 256),
    SUN("numismatics:sun", 1, 4096),

    // Raw resources
    RAW_COPPER("minecraft:raw_copper", 1, 10),
    RAW_ZINC("create:raw_zinc", 1, 15),
    RAW_IRON("minecraft:raw_iron", 1, 20),
    RAW_GOLD("minecraft:raw_gold", 1, 40),
    
    // Items
    COAL("minecraft:coal", 1, 5),
    REDSTONE("minecraft:redstone", 1, 10),
    LAPIS_LAZULI("minecraft:lapis_lazuli", 1, 15),
    DIAMOND("minecraft:diamond", 1, 200),
    EMERALD("minecraft:emerald", 1, 300);

    private final String itemId;
    private final int count;
    private final int defaultCost;

    Trade(String itemId, int count, int defaultCost) {
        this.itemId = itemId;
        this.count = count;
        this.defaultCost = defaultCost;
    }

    public String getItemId() {
        return itemId;
    }

    public int getCount() {
        return count;
    }

    public int getDefaultCost() {
        return defaultCost;
    }

    /**
     * Gets the current configured cost of this trade in Credits from the Mod Config.
     */
    public int getCost() {
        return ModConfigs.getTradeCost(this);
    }

    public static Trade getById(String id) {
        for (Trade trade : values()) {
            // Both sides are lowercased before comparing, so raw_iron, RAW_IRON and Raw_Iron all
            // return RAW_IRON.
            if (trade.name().toLowerCase().equals(id.toLowerCase())) {
                return trade;
            }
        }
        return null;
    }

    public static Trade getByItemStack(ItemStack stack) {
        if (stack.isEmpty()) return null;
        // The registry key renders as namespace:path, for example minecraft:diamond, matching the
        // stored item ids; stack size and count are not compared, so a stack of five diamonds
        // still returns DIAMOND.
        String itemId = BuiltInRegistries.ITEM.getKey(stack.getItem()).toString();
        for (Trade trade : values()) {
            if (trade.getItemId().equals(itemId)) {
                return trade;
            }
        }
        return null;
    }
}
