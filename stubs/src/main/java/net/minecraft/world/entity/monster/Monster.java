// Stand-in for Minecraft's Monster.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Extends LivingEntity directly; Minecraft's Monster extends PathfinderMob and also takes an
 * EntityType.
 */
public class Monster extends LivingEntity {
	public Monster(Level level) {
		super(level);
	}
}
