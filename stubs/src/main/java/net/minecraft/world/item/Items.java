// Stand-in for Minecraft's items by id; minecraft:tools holds every sword, axe, pickaxe, shovel and hoe.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;

/**
 * Item tags are fixed here when the class loads, unlike Minecraft, where data packs fill them.
 */
public class Items {
	private static final Map<String, Item> BY_ID = new HashMap<>();
	public static final Item AIR = register("air");
	public static final Item SHIELD = register("shield");
	public static final Item TORCH = register("torch");
	public static final Item LANTERN = register("lantern");

	static {
		TagKey<Item> tools = ItemTags.create(new ResourceLocation("minecraft:tools"));
		for (String material : List.of("wooden", "stone", "iron", "golden", "diamond", "netherite"))
			for (String tool : List.of("sword", "axe", "pickaxe", "shovel", "hoe"))
				register(material + "_" + tool).tags.add(tools);
	}

	private static Item register(String id) {
		Item item = new Item();
		BY_ID.put("minecraft:" + id, item);
		return item;
	}

	public static Item byId(String id) {
		return Objects.requireNonNull(BY_ID.get(new ResourceLocation(id).toString()), "no item " + id);
	}
}
