/*
 * Registers one creative mode tab that lists the Data Center and Auto Exchanger items, with a
 * translated title and the Data Center item as its icon.
 */
package com.example.ae2createeconomy.register;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ae2_create_economy");

    public static final Supplier<CreativeModeTab> AE2_ECONOMY_TAB = CREATIVE_TABS.register("main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.ae2_create_economy.main"))
                    .icon(() -> new ItemStack(ModItems.DATA_CENTER.get()))
                    .displayItems((parameters, output) -> {
                        output.accept(ModItems.DATA_CENTER.get());
                        output.accept(ModItems.AUTO_EXCHANGER.get());
                    }).build());

}
