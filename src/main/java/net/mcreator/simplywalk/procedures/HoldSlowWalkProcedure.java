/*
 * Turns slow walking off for a player when the stored slowwalk flag equals the SLOW_WALK_HOLD
 * setting. It sets the flag to false and syncs it, swaps in the empty animation on the client, and
 * puts base movement speed back to 0.1.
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

public class HoldSlowWalkProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Comparing the flag with the setting covers two cases: with SLOW_WALK_HOLD true it ends
		// an active slow walk, and with it false it runs only while slow walking is already off,
		// resetting speed and animation again.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk == (WalkspeedConfiguration.SLOW_WALK_HOLD.get())) {
			{
				SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
				_vars.slowwalk = false;
				_vars.syncPlayerVariables(entity);
			}
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
				if (emote != null)
					emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "empty.animation"))));
			}
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		}
	}
}
