/*
 * Switches slow walking for a player. When it is off, the method sets base speed to WALKSPEED and
 * stores slowwalk true. When it is on, it restores speed 0.1, swaps in the empty animation on the
 * client and stores slowwalk false. Each change is synced through syncPlayerVariables so both
 * sides hold the same flag.
 */
package net.mcreator.simplywalk.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.simplywalk.configuration.WalkspeedConfiguration;
import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class ToggleslowwalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The two branches cover both values of the flag, so each call changes the state exactly
		// once.
		if (!(entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((WalkspeedConfiguration.WALKSPEED.get()));
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = true;
				_vars.syncPlayerVariables(entity);
			}
		} else if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
			// Replacing the layer's animation with the empty one stops the current slow-walk
			// animation, and the tick handler starts no new one while the flag is false.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
				if (emote != null)
					emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "empty.animation"))));
			}
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = false;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
