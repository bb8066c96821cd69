// Stand-in for Minecraft's Slime.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Not a Monster, as in Minecraft, though Minecraft's Slime extends Mob, not LivingEntity.
 */
public class Slime extends LivingEntity {
	public Slime(Level level) {
		super(level);
	}
}
