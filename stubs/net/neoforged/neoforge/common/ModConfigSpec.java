// Stand-in.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
	java.util.List<ConfigValue<?>> values = new java.util.ArrayList<>();
	boolean loaded;

	/**
	 * Loading just resets every value to its default.
	 */
	public void acceptConfig() { values.forEach(value -> value.reset()); loaded = true; }

	public static class Builder {
		ModConfigSpec spec = new ModConfigSpec();
		public Builder comment(String comment) { return this; }
		public Builder push(String path) { return this; }
		public Builder pop() { return this; }
		/**
		 * Path, min and max are ignored, and no range check is made.
		 */
		public IntValue defineInRange(String path, int defaultValue, int min, int max) { return define(new IntValue(), defaultValue); }
		public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return define(new DoubleValue(), defaultValue); }
		public ModConfigSpec build() { return spec; }
		<T, V extends ConfigValue<T>> V define(V value, T defaultValue) { value.spec = spec; value.defaultValue = defaultValue; spec.values.add(value); return value; }
	}

	public static class ConfigValue<T> {
		ModConfigSpec spec;
		T defaultValue, value;
		void reset() { value = defaultValue; }
		public void set(T value) { this.value = value; }
		public T get() { if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded."); return value; }
	}

	public static class IntValue extends ConfigValue<Integer> {}
	public static class DoubleValue extends ConfigValue<Double> {}
}
