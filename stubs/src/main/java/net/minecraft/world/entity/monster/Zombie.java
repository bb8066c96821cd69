// Stand-in for Minecraft's Zombie: a monster that follows 35 blocks.
package net.minecraft.world.entity.monster;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(Level level) {
		super(level);
		type = new EntityType<>(Map.of(Attributes.FOLLOW_RANGE, 35.0));
	}
}
