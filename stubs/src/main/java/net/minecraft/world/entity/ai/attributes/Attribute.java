// Stand-in for Minecraft's Attribute: the base value an entity starts with.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	final double defaultValue;

	Attribute(double defaultValue) {
		this.defaultValue = defaultValue;
	}
}
