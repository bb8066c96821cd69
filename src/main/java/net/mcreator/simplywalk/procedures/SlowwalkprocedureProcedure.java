/*
 * Applies slow walking to an entity at x, y, z, choosing between plain slow walk and creep walk.
 * The choice depends on whether any Monster or Slime is in a 20-block cube around that point. Both
 * paths set the entity's slowwalk flag and sync it. Creep walk also sets the world-wide
 * creepwalking flag read by MobdetectionprocedureProcedure, and uses the lower speed.
 */
package net.mcreator.simplywalk.procedures;

import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlowwalkprocedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// AABB.ofSize is centred on the point and reaches 10 blocks each way, so x = 100 covers 90
		// to 110. With both lists empty, the speed is 0.05 rather than 0.03.
		if (world.getEntitiesOfClass(Monster.class, AABB.ofSize(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty() && world.getEntitiesOfClass(Slime.class, AABB.ofSize(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.05);
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = true;
				// The sync follows the change so the client copy of slowwalk matches.
				_vars.syncPlayerVariables(entity);
			}
		} else {
			// Setting this makes every Monster and Slime in the world drop to follow range 0.5 on
			// its next tick.
			SimplywalkModVariables.WorldVariables.get(world).creepwalking = true;
			SimplywalkModVariables.WorldVariables.get(world).syncData(world);
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = true;
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.03);
		}
	}
}
