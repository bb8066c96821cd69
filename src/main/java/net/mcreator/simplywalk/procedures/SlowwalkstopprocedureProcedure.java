/*
 * Ends slow walking for one entity, undoing what the slow-walk procedure set. On the client, a
 * client player's animation layer is first reset to an empty animation; then, on either side, base
 * movement speed goes to 0.1 and the player's slowwalk flag and the world's creepwalking flag are
 * cleared and synced.
 */
package net.mcreator.simplywalk.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SlowwalkstopprocedureProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only an AbstractClientPlayer has its animation reset. If no layer is stored under this
		// id, the lookup gives null and the reset is skipped.
		if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animationData = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player)
					.get(new ResourceLocation("simplywalk", "player_animation"));
			if (animationData != null)
				animationData.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "empty.animation"))));
		}
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
		{
			// The flag lives in the entity's attached data, so each player keeps their own copy.
			SimplywalkModVariables.PlayerVariables _vars = entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
			_vars.slowwalk = false;
			_vars.syncPlayerVariables(entity);
		}
		// One world-wide flag: clearing it here ends creep-walking for every player in the world,
		// so each Monster and Slime gets back its type's default follow range on its next tick.
		SimplywalkModVariables.WorldVariables.get(world).creepwalking = false;
		SimplywalkModVariables.WorldVariables.get(world).syncData(world);
	}
}
