/*
 * On every living entity's tick, sets the follow range of Monster and Slime entities from the
 * world-wide creepwalking flag. While the flag is set, the range is 0.5; otherwise it is the base
 * value registered for the entity's type. The flag is read through
 * SimplywalkModVariables.WorldVariables, and SlowwalkprocedureProcedure sets it to true. The
 * public execute overload runs the same logic without an event.
 */
package net.mcreator.simplywalk.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;

/**
 * No bus is named here, unlike the key mapping class, so the default bus is used, which is the one
 * that delivers LivingTickEvent.
 */
@Mod.EventBusSubscriber
public class MobdetectionprocedureProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The level comes from the ticking entity itself, so each dimension reads its own world
		// variables.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	/**
	 * Lets callers run the check directly; the event argument becomes null.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// The base value is rewritten on every tick, so a change to the flag reaches each mob
		// within one tick of its own. A Zombie or ZombieVillager is also a Monster, so the second
		// and third branches give the same default. The cast to LivingEntity and the
		// DefaultAttributes lookup are only reached for these mob types.
		if (entity == null)
			return;
		// creepwalking is one world-wide flag, so one player creep-walking changes every Monster
		// and Slime in that world. Without it, each gets back its own type's default follow range.
		// Any other entity is left as it is.
		if (SimplywalkModVariables.WorldVariables.get(world).creepwalking == true && ((entity instanceof Monster || entity instanceof Slime) == true)) {
			((LivingEntity) entity).getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(0.5);
		} else if (SimplywalkModVariables.WorldVariables.get(world).creepwalking == false && ((entity instanceof Zombie || entity instanceof ZombieVillager) == true)) {
			((LivingEntity) entity).getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) entity.getType()).getBaseValue(Attributes.FOLLOW_RANGE));
		} else if (SimplywalkModVariables.WorldVariables.get(world).creepwalking == false && ((entity instanceof Monster || entity instanceof Slime) == true)) {
			((LivingEntity) entity).getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(DefaultAttributes.getSupplier((EntityType<? extends LivingEntity>) entity.getType()).getBaseValue(Attributes.FOLLOW_RANGE));
		}
	}
}
