/*
 * JUnit tests that drive the mod through a GameHost harness. world starts a fresh game, sets the
 * player's credits, places a data center or exchanger at POS and pipes in cells, FE and water.
 * credits() returns both the server and client balances, so each check also covers the sync
 * packet. The tests cover registration, cell payouts across a save, slot and fluid rules with
 * shift-click, the screen's gauges and shop, and the exchanger's timed buys.
 */
package com.example.ae2createeconomy;

import static appeng.items.storage.BasicStorageCell.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.ae2createeconomy.block.entity.DataCenterBlockEntity;
import com.example.ae2createeconomy.client.DataCenterScreen;
import com.example.ae2createeconomy.register.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.Fluids;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;
import org.junit.jupiter.api.Test;
import standin.GameHost;

class Ae2CreateEconomyTest {
    static final BlockPos POS = new BlockPos(0, 64, 0);
    GameHost game;
    DataCenterBlockEntity dataCenter;

    void world(boolean isDataCenter, long credits, int cells, int fe, int water) throws Exception {
        game = GameHost.start();
        game.player.setData(ModAttachments.PLAYER_CREDITS.get(), credits);
        game.place((isDataCenter ? ModItems.DATA_CENTER : ModItems.AUTO_EXCHANGER).get(), POS);
        game.pipeIn(POS, cells, fe, water);
        // Null when an exchanger was placed.
        dataCenter = game.level.getBlockEntity(POS) instanceof DataCenterBlockEntity be ? be : null;
    }

    List<Long> credits() { return List.of(game.player.getData(ModAttachments.PLAYER_CREDITS.get()), game.client.player.getData(ModAttachments.PLAYER_CREDITS.get())); }

    void shiftClick(int slot) { game.player.containerMenu.clicked(slot, 0, ClickType.QUICK_MOVE, game.player); }

    @Test
    void loadingRegistersBothBlocksItemsBlockEntitiesMenusAndTheTab() throws Exception {
        GameHost.start();
        for (String name : List.of("data_center", "auto_exchanger")) {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath("ae2_create_economy", name);
            assertSame(Registries.BLOCK.get(id), ((BlockItem) Registries.ITEM.get(id)).getBlock());
            assertNotNull(Registries.BLOCK_ENTITY_TYPE.get(id).factory());
            assertNotNull(Registries.MENU.get(id).factory());
        }
        assertEquals(2, Registries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("ae2_create_economy:main")).getDisplayItems().size());
    }

    @Test
    void cellsPayTheOnlineOwnerWhileFeAndWaterLastAndASaveKeepsAll() throws Exception {
        world(true, 0, 2, 10000, 1000);
        game.tick(21); // 537.6 credits: 537 paid, 0.6 kept
        assertEquals(List.of(537L, 537L), credits());
        // Saves and reloads the block entity and puts the copy into the level, so the later checks
        // run on the loaded state.
        game.level.setBlockEntity(dataCenter = (DataCenterBlockEntity) BlockEntity.loadStatic(POS, dataCenter.getBlockState(), dataCenter.saveWithFullMetadata(null), null));
        // 21 ticks used 105 FE and 21 mB, which is 5 FE and 1 mB per tick.
        assertEquals(List.of(ITEM_CELL_256K, 9895, 979), List.of(dataCenter.getItemHandler().getStackInSlot(1).getItem(), dataCenter.getEnergyStorage().getEnergyStored(), dataCenter.getFluidHandler().getFluidAmount()));
        game.tick(1);
        // 25.6 more plus the kept 0.6 makes 26.2, so 26 is paid.
        assertEquals(537 + 26, credits().get(0));
        game.server.getPlayerList().getPlayers().clear(); // the owner leaves
        game.tick(20);
        // 10000 less 22 ticks at 5 FE is 9890, so no FE was drawn in the 20 ticks without the
        // owner.
        assertEquals(9890, dataCenter.getEnergyStorage().getEnergyStored());

        world(true, 0, 2, 3, 0); // FE for one cell's tick, not two, and no water
        ModConfigs.CREDITS_PER_CELL_PER_SECOND.set(100.0);
        game.tick(20);
        assertEquals(0, credits().get(0));
        game.pipeIn(POS, 0, 0, 100);
        game.tick(20);
        // 100 per cell per second is 5 per cell per tick, so 5 credits means one cell ran one tick
        // before the 3 FE ran out.
        assertEquals(5, credits().get(0));
    }

    @Test
    void onlyA256kCellOrWaterGoesInAndShiftClickMovesCells() throws Exception {
        world(true, 0, 0, 0, 0);
        // insertItem returns the refused part, so 1 means the 64K cell was turned away.
        assertEquals(1, dataCenter.getItemHandler().insertItem(0, new ItemStack(ITEM_CELL_64K), false).getCount());
        assertEquals(0, dataCenter.getFluidHandler().fill(new FluidStack(Fluids.LAVA, 1), null));
        game.use(POS);
        game.player.getInventory().add(new ItemStack(ITEM_CELL_256K));
        // 6 + 27 is the first hotbar slot, past the six cell slots.
        shiftClick(6 + 27);
        assertEquals(ITEM_CELL_256K, dataCenter.getItemHandler().getStackInSlot(0).getItem());
        shiftClick(0);
        assertTrue(dataCenter.getItemHandler().getStackInSlot(0).isEmpty());
    }

    @Test
    void theScreenShowsFeAndWaterPast32767AndItsShopSellsWhatTheBalanceCovers() throws Exception {
        world(true, 199, 0, 40000, 1000);
        game.use(POS);
        // Lets the data slots reach the client before the gauges are read.
        game.tick(1);
        game.render(99, 52); // over the FE gauge
        var menu = ((DataCenterScreen) game.client.screen).getMenu();
        // 40000 and 100000 exceed a short, so these pass only if both halves sync.
        assertEquals(List.of(40000, 100000, 1000, 8000), List.of(menu.getEnergyStored(), menu.getEnergyCapacity(), menu.getWaterStored(), menu.getWaterCapacity()));
        // Spur (not installed), ">" twice, Diamond (200 Cr)
        for (int[] at : new int[][] {{200, 50}, {329, 152}, {329, 152}, {300, 50}}) game.client.screen.mouseClicked(at[0], at[1], 0);
        // 199 is one short of the Diamond, and the uninstalled item resolves to air, so no click
        // spends anything.
        assertEquals(199, credits().get(0));
        game.player.setData(ModAttachments.PLAYER_CREDITS.get(), 250L);
        game.client.screen.mouseClicked(300, 50, 0);
        assertEquals(List.of(50L, 50L), credits());
        assertEquals(Items.DIAMOND, game.player.getInventory().getItem(0).getItem());
    }

    @Test
    void theExchangerBuysItsFilterEachPeriodWhileCreditsLastIntoAnOutputThatOnlyGivesOut() throws Exception {
        world(false, 199, 0, 0, 0);
        game.use(POS);
        game.player.getInventory().add(new ItemStack(Items.DIAMOND));
        shiftClick(2 + 27);
        // A period passes at 199, one short of the cost, so nothing is bought and the counter
        // resets.
        game.tick(20);
        game.player.setData(ModAttachments.PLAYER_CREDITS.get(), 1000L);
        game.tick(19);
        game.render(0, 0);
        assertEquals(1000, credits().get(0));
        game.tick(1);
        // The 20th tick of the next period buys: 1000 - 200 = 800 on both sides.
        assertEquals(List.of(800L, 800L), credits());
        var output = game.level.getCapability(Capabilities.ItemHandler.BLOCK, POS, null);
        // The output refuses the inserted diamond, returning 1, and gives up the one that was
        // bought.
        assertEquals(List.of(1, 1), List.of(output.insertItem(0, new ItemStack(Items.DIAMOND), false).getCount(), output.extractItem(0, 64, false).getCount()));
    }
}
