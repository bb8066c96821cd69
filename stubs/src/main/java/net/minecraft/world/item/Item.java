// Stand-in for Minecraft's Item: an item and the tags it is in.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class Item {
	final Set<TagKey<Item>> tags = new HashSet<>();
}
