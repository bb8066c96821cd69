// Stand-in for Minecraft's LivingEntity: attributes, the items in its hands and whether it blocks.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	public ItemStack mainHand = ItemStack.EMPTY;
	public ItemStack offHand = ItemStack.EMPTY;
	public boolean blocking = false;

	public LivingEntity(Level level) {
		super(level);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(DefaultAttributes.getSupplier(type).getBaseValue(a)));
	}

	public ItemStack getMainHandItem() {
		return mainHand;
	}

	public ItemStack getOffhandItem() {
		return offHand;
	}

	/**
	 * Returns a plain flag; Minecraft derives blocking from the item in use and how long it has
	 * been used.
	 */
	public boolean isBlocking() {
		return blocking;
	}
}
