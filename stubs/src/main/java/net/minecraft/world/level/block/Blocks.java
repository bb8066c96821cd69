// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Items;

/**
 * These blocks go into no registry, unlike Minecraft's.
 */
public class Blocks {
	public static final Block TORCH = new Block(Items.TORCH);
	public static final Block LANTERN = new Block(Items.LANTERN);
}
