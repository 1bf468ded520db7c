// Stand-in.
package net.minecraft.world.level.material;

public class Fluid {
	public boolean isSame(Fluid fluid) { return fluid == this; }
}
