/*
 * Registers the two menu types for the mod's block screens.
 */
package com.example.ae2createeconomy.register;

import com.example.ae2createeconomy.menu.AutoExchangerMenu;
import com.example.ae2createeconomy.menu.DataCenterMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenus {

    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, "ae2_create_economy");

    public static final Supplier<MenuType<DataCenterMenu>> DATA_CENTER_MENU = MENUS.register(
            "data_center",
            () -> IMenuTypeExtension.create((windowId, inv, data) -> new DataCenterMenu(windowId, inv, data))
    );

    public static final Supplier<MenuType<AutoExchangerMenu>> AUTO_EXCHANGER_MENU = MENUS.register(
            "auto_exchanger",
            () -> IMenuTypeExtension.create((windowId, inv, data) -> new AutoExchangerMenu(windowId, inv, data))
    );
}
