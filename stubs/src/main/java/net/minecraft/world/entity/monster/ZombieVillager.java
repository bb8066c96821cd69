// Stand-in for Minecraft's ZombieVillager.
package net.minecraft.world.entity.monster;

import net.minecraft.world.level.Level;

/**
 * Built from a level alone; Minecraft's constructor also takes an EntityType.
 */
public class ZombieVillager extends Zombie {
	public ZombieVillager(Level level) {
		super(level);
	}
}
