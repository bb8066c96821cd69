// Stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	public static AttributeSupplier getSupplier(EntityType<?> type) {
		// Falls back to the default; Minecraft's supplier throws instead.
		return attribute -> type.baseValues().getOrDefault(attribute, attribute.defaultValue);
	}
}
