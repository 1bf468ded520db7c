// Stand-in for the game: the first start loads the mod; each is a new world with a player and the client's own player.
package standin;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.fluids.FluidStack;

public final class GameHost {
	static ModContainer mods;
	public MinecraftServer server = new MinecraftServer();
	public Level level = server.overworld();
	public ServerPlayer player = new ServerPlayer(server, UUID.randomUUID());
	public Minecraft client = new Minecraft();

	// Builds each @Mod class among the game's classes, then posts the mod bus events
	public static synchronized GameHost start() throws Exception {
		if (mods == null) {
			IEventBus bus = BusBuilder.builder().build();
			mods = new ModContainer();
			Path root = Path.of(Mod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			for (Path file : (Iterable<Path>) Files.walk(root)::iterator) {
				Class<?> type = file.toString().endsWith(".class") ? Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.')) : Object.class;
				if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, mods);
			}
			for (Event event : List.of(new net.neoforged.neoforge.registries.RegisterEvent(), new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent(),
					new net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent(), new net.neoforged.neoforge.client.event.RegisterMenuScreensEvent())) bus.post(event);
		}
		GameHost game = new GameHost();
		game.server.getPlayerList().getPlayers().add(game.player);
		game.client.player = new net.minecraft.world.entity.player.Player(game.level, game.player.getUUID());
		mods.serverConfigs.forEach(net.neoforged.neoforge.common.ModConfigSpec::acceptConfig);
		return game;
	}

	// As a BlockItem does: the block is set, which makes its block entity, then told who placed it
	public void place(Item blockItem, BlockPos pos) {
		BlockState state = ((BlockItem) blockItem).getBlock().defaultBlockState();
		level.setBlock(pos, state, 3);
		// Unlike BlockItem, no placement check runs and a fresh stack is passed, so nothing is
		// used up.
		state.getBlock().setPlacedBy(level, pos, state, player, new ItemStack(blockItem));
	}

	// As pipes would: 256K cells, FE (2000 a push) and water go in through the capabilities
	public void pipeIn(BlockPos pos, int cells, int fe, int water) {
		for (int slot = 0; slot < cells; slot++) level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(slot, new ItemStack(appeng.items.storage.BasicStorageCell.ITEM_CELL_256K), false);
		for (; fe > 0; fe -= 2000) level.getCapability(Capabilities.EnergyStorage.BLOCK, pos, null).receiveEnergy(Math.min(fe, 2000), false);
		if (water > 0) level.getCapability(Capabilities.FluidHandler.BLOCK, pos, null).fill(new FluidStack(net.minecraft.world.level.material.Fluids.WATER, water), net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction.EXECUTE);
	}

	public void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tickServer(() -> true); }

	// The player right-clicks the block with an empty hand
	public void use(BlockPos pos) { level.getBlockState(pos).useWithoutItem(level, player, new net.minecraft.world.phys.BlockHitResult(pos)); }

	public void render(int mouseX, int mouseY) { client.screen.render(new net.minecraft.client.gui.GuiGraphics(), mouseX, mouseY, 1); }
}
