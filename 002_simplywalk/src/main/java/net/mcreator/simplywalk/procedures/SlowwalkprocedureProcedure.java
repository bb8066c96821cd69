package net.mcreator.simplywalk.procedures;

import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SlowwalkprocedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Blocks.f_50016_.m_49966_();
		// Both searches use the same box around (x, y, z). Only when neither finds a Monster or
		// Slime is 0.05 used. This branch never clears creepwalking, so an earlier true value
		// stays.
		if (world.m_6443_(Monster.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty() && world.m_6443_(Slime.class, AABB.m_165882_(new Vec3(x, y, z), 20, 20, 20), e -> true).isEmpty()) {
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.05);
			{
				boolean _setval = (true);
				entity.getCapability(SimplywalkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slowwalk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Synced so clients read the same world-wide flag. It stays true until the stop
			// procedure clears it.
			SimplywalkModVariables.WorldVariables.get(world).creepwalking = true;
			SimplywalkModVariables.WorldVariables.get(world).syncData(world);
			{
				boolean _setval = (true);
				entity.getCapability(SimplywalkModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.slowwalk = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_(0.03);
		}
	}
}
