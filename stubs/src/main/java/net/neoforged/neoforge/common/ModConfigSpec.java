// Stand-in for NeoForge's ModConfigSpec: values in sections, each read from a config or kept at its default.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

import java.util.ArrayList;
import java.util.List;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;

	private ModConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public void acceptConfig(UnmodifiableConfig data) {
		for (ConfigValue<?> value : values)
			value.accept(data.get(value.path));
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String name) {
			section.add(name);
			return this;
		}

		public Builder pop() {
			section.remove(section.size() - 1);
			return this;
		}

		/**
		 * The text is dropped here, unlike NeoForge, which writes it above the value in the config
		 * file.
		 */
		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			ConfigValue<T> value = new ConfigValue<>(path, defaultValue);
			values.add(value);
			return value;
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private T value;

		private ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = this.value = defaultValue;
		}

		/**
		 * Gives the default before any config is read, where NeoForge throws.
		 */
		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}

		@SuppressWarnings("unchecked")
		private void accept(Object read) {
			value = defaultValue.getClass().isInstance(read) ? (T) read : defaultValue;
		}
	}
}
