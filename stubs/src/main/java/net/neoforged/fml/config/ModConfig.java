// Stand-in for FML's ModConfig: a registered spec and the file under config/ it is read from.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(ModConfigSpec spec, String fileName) {
	public enum Type {
		COMMON
	}
}
