// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

public interface AttributeSupplier {
	double getBaseValue(Attribute attribute);
}
