// Stand-in.
package net.neoforged.fml;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
	public java.util.List<ModConfigSpec> serverConfigs = new java.util.ArrayList<>();

	/**
	 * Stores the spec unloaded and ignores the type.
	 */
	public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, ModConfigSpec spec) { serverConfigs.add(spec); }
}
