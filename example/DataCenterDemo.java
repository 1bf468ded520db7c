// Two 256K cells run for 2 seconds; a diamond is bought in the Data Shop, then one by the Auto Exchanger.
import com.example.ae2createeconomy.register.*;
import net.minecraft.core.BlockPos;

public class DataCenterDemo {
    public static void main(String[] args) throws Exception {
        standin.GameHost game = standin.GameHost.start();
        BlockPos dataCenter = new BlockPos(0, 64, 0), exchanger = new BlockPos(2, 64, 0);
        game.place(ModItems.DATA_CENTER.get(), dataCenter);
        // The arguments follow the test's world helper: 2 cells, 10000 FE, 1000 mB water.
        game.pipeIn(dataCenter, 2, 10000, 1000);
        // 40 ticks at 20 per second give the 2 seconds.
        game.tick(40);
        game.use(dataCenter);
        for (int[] at : new int[][] {{329, 152}, {329, 152}, {300, 50}}) game.client.screen.mouseClicked(at[0], at[1], 0); // ">" twice, Diamond
        game.render(95, 50);
        game.place(ModItems.AUTO_EXCHANGER.get(), exchanger);
        game.use(exchanger);
        // Index 2 + 27 skips the filter and output and maps to inventory index 0, where the bought
        // diamond landed. Shift-click moves it into the filter.
        game.player.containerMenu.clicked(2 + 27, 0, net.minecraft.world.inventory.ClickType.QUICK_MOVE, game.player);
        game.tick(20);
        game.render(0, 0);
        // Slot 1 is the exchanger output.
        System.out.println("Balance " + game.client.player.getData(ModAttachments.PLAYER_CREDITS.get()) + " Cr; exchanger output: " + game.client.player.containerMenu.getSlot(1).getItem().getCount() + " diamond");
    }
}
