// Stand-in for Minecraft's Zombie: a monster that follows 35 blocks.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(Level level) {
		super(level);
		getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(35);
	}
}
