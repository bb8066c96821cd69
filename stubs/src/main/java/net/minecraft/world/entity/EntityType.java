// Stand-in for Minecraft's EntityType: a kind of entity and its attribute base values.
package net.minecraft.world.entity;

import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;

public record EntityType<T extends Entity>(Map<Attribute, Double> baseValues) {
}
