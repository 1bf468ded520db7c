/*
 * Sets the mod up at load: the constructor attaches every deferred register to the mod event bus,
 * registers the server config spec, and adds listeners for network payloads and block
 * capabilities. The capabilities let other blocks reach the data center's energy, fluid and item
 * handlers and the exchanger's output handler. The nested Client class is built only on the client
 * dist, and it binds each menu type to the screen that draws it.
 */
package com.example.ae2createeconomy;

import com.example.ae2createeconomy.client.*;
import com.example.ae2createeconomy.network.ModNetwork;
import com.example.ae2createeconomy.register.*;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(Ae2CreateEconomy.MODID)
public class Ae2CreateEconomy {

    /**
     * ModAttachments writes this namespace out as a literal, so a change here must also be made
     * there.
     */
    public static final String MODID = "ae2_create_economy";

    public Ae2CreateEconomy(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        ModMenus.MENUS.register(modEventBus);
        ModCreativeTabs.CREATIVE_TABS.register(modEventBus);
        ModAttachments.ATTACHMENT_TYPES.register(modEventBus);

        modContainer.registerConfig(ModConfig.Type.SERVER, ModConfigs.SPEC);

        modEventBus.addListener(RegisterPayloadHandlersEvent.class, ModNetwork::register);
        modEventBus.addListener(RegisterCapabilitiesEvent.class, Ae2CreateEconomy::registerCapabilities);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The side argument is ignored, so every face exposes the same handlers. Only the
        // exchanger's output, not its filter, can be reached from outside.
        event.registerBlockEntity(Capabilities.EnergyStorage.BLOCK, ModBlockEntities.DATA_CENTER.get(), (be, side) -> be.getEnergyStorage());
        event.registerBlockEntity(Capabilities.FluidHandler.BLOCK, ModBlockEntities.DATA_CENTER.get(), (be, side) -> be.getFluidHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.DATA_CENTER.get(), (be, side) -> be.getItemHandler());
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, ModBlockEntities.AUTO_EXCHANGER.get(), (be, side) -> be.getOutputHandler());
    }

    @Mod(value = MODID, dist = Dist.CLIENT)
    public static class Client {

        public Client(IEventBus modEventBus, ModContainer modContainer) {
            modEventBus.addListener(RegisterMenuScreensEvent.class, Client::registerScreens);
        }

        private static void registerScreens(RegisterMenuScreensEvent event) {
            event.register(ModMenus.DATA_CENTER_MENU.get(), DataCenterScreen::new);
            event.register(ModMenus.AUTO_EXCHANGER_MENU.get(), AutoExchangerScreen::new);
        }
    }
}
