/*
 * On player login, sets the player's slowwalk flag from SLOW_WALK_BY_DEFAULT, syncs it and sets
 * base movement speed to match, so the session starts in the configured mode.
 */
package net.mcreator.simplywalk.procedures;

import javax.annotation.Nullable;

import net.mcreator.simplywalk.configuration.WalkspeedConfiguration;
import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod.EventBusSubscriber
public class SlowwalkbydefaultProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the private overload never reads the event, so
	 * passing null changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// With the setting true the speed becomes WALKSPEED (0.05 by default), otherwise the
		// normal 0.1; the cast expects a living entity, which a logged-in player is.
		if ((WalkspeedConfiguration.SLOW_WALK_BY_DEFAULT.get()) == true) {
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = true;
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((WalkspeedConfiguration.WALKSPEED.get()));
		} else if ((WalkspeedConfiguration.SLOW_WALK_BY_DEFAULT.get()) == false) {
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = false;
				_vars.syncPlayerVariables(entity);
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		}
	}
}
