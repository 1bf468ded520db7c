/*
 * Defines the mod's settings in one ModConfigSpec built by the static initializer: Data Center
 * consumption, credit output and buffer sizes, the Auto Exchanger interval, and one credit cost
 * per Trade constant. Every value is range-checked by the spec, and the cost entries are generated
 * from Trade.values(), so adding a constant adds a config key. getTradeCost maps a trade to its
 * config value through a private map filled during that same initialization.
 */
package com.example.ae2createeconomy.register;

import com.example.ae2createeconomy.shop.Trade;

import java.util.HashMap;
import java.util.Map;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfigs {

    public static final ModConfigSpec SPEC;

    public static final ModConfigSpec.IntValue ENERGY_PER_CELL_PER_SECOND;
    public static final ModConfigSpec.IntValue WATER_PER_CELL_PER_SECOND;
    public static final ModConfigSpec.DoubleValue CREDITS_PER_CELL_PER_SECOND;
    public static final ModConfigSpec.IntValue ENERGY_CAPACITY;
    public static final ModConfigSpec.IntValue WATER_CAPACITY;

    public static final ModConfigSpec.IntValue AUTO_EXCHANGER_SPEED_TICKS;

    /**
     * Filled only inside the static block, with one entry for every Trade constant, so lookups
     * find a value for any trade.
     */
    private static final Map<Trade, ModConfigSpec.IntValue> TRADE_COSTS = new HashMap<>();

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();

        builder.comment("Data Center Processing Settings").push("data_center");
        ENERGY_PER_CELL_PER_SECOND = builder.comment("FE consumed per active 256k cell per second")
                .defineInRange("energy_per_cell_per_second", 50, 0, 100000);
        WATER_PER_CELL_PER_SECOND = builder.comment("Water (mB) consumed per active 256k cell per second")
                .defineInRange("water_per_cell_per_second", 5, 0, 8000);
        CREDITS_PER_CELL_PER_SECOND = builder.comment("Credits generated per active 256k cell per second")
                .defineInRange("credits_per_cell_per_second", 256.0, 0.0, 100000.0);
        ENERGY_CAPACITY = builder.comment("FE Capacity of the Data Center energy buffer")
                .defineInRange("energy_capacity", 100000, 1000, 10000000);
        WATER_CAPACITY = builder.comment("Water Capacity (mB) of the Data Center fluid tank")
                .defineInRange("water_capacity", 8000, 1000, 1000000);
        builder.pop();

        builder.comment("Auto Exchanger Settings").push("auto_exchanger");
        // The range of 1 to 1200 ticks allows intervals from one tick up to 60 seconds; the
        // default of 20 is one exchange per second.
        AUTO_EXCHANGER_SPEED_TICKS = builder.comment("Ticks between automatic exchanges (20 ticks = 1 second)")
                .defineInRange("auto_exchanger_speed_ticks", 20, 1, 1200);
        builder.pop();

        builder.comment("Shop Trade Costs Settings").push("shop_costs");
        for (Trade trade : Trade.values()) {
             // The key is cost_ plus the lowercased constant name, so COAL becomes cost_coal with
             // default 5 and an allowed range of 1 to 1,000,000.
             ModConfigSpec.IntValue costValue = builder.comment("Cost in Credits for: " + trade.name())
                     .defineInRange("cost_" + trade.name().toLowerCase(), trade.getDefaultCost(), 1, 1000000);
             TRADE_COSTS.put(trade, costValue);
        }
        builder.pop();

        SPEC = builder.build();
    }

    public static int getTradeCost(Trade trade) {
        ModConfigSpec.IntValue val = TRADE_COSTS.get(trade);
        // val.get() reads the currently loaded config value; the enum default is used only when no
        // entry was registered for the trade.
        return val != null ? val.get() : trade.getDefaultCost();
    }
}
