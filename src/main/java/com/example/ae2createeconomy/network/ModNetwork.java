/*
 * Registers two payloads under version "1": a client's request to buy a shop trade, and the
 * server's push of a player's credit balance. Buying looks up the trade and its item, spends the
 * cost only if the balance covers it, and gives the stack. It then sends back the new balance so
 * the client copy matches.
 */
package com.example.ae2createeconomy.network;

import com.example.ae2createeconomy.register.ModAttachments;
import com.example.ae2createeconomy.shop.Trade;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ModNetwork {

    public static void register(RegisterPayloadHandlersEvent event) {
        event.registrar("1")
                .playToServer(BuyItemPacket.TYPE, BuyItemPacket.STREAM_CODEC, ModNetwork::handleBuyItem)
                .playToClient(SyncCreditsPacket.TYPE, SyncCreditsPacket.STREAM_CODEC, ModNetwork::handleSyncCredits);
    }

    private static void handleBuyItem(BuyItemPacket packet, IPayloadContext context) {
        // The sender must be a ServerPlayer to hold credits and to receive the reply.
        if (!(context.player() instanceof ServerPlayer player)) return;
        Trade trade = Trade.getById(packet.tradeId());
        if (trade == null) return;

        // Items of mods that are not installed resolve to air
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(trade.getItemId()));
        long balance = player.getData(ModAttachments.PLAYER_CREDITS.get());
        if (item == Items.AIR || balance < trade.getCost()) return;

        long newBalance = balance - trade.getCost();
        player.setData(ModAttachments.PLAYER_CREDITS.get(), newBalance);
        ItemStack stack = new ItemStack(item, trade.getCount());
        // add shrinks the stack by whatever fit, so only the remainder is dropped.
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false);
        }
        PacketDistributor.sendToPlayer(player, new SyncCreditsPacket(newBalance));
    }

    private static void handleSyncCredits(SyncCreditsPacket packet, IPayloadContext context) {
        // Overwrites the local attachment with the server's balance.
        context.player().setData(ModAttachments.PLAYER_CREDITS.get(), packet.credits());
    }
}
