// Stand-in for Minecraft's AbstractClientPlayer: the client's player, with a layer from each animation factory.
package net.minecraft.client.player;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Built from a level alone, unlike Minecraft's AbstractClientPlayer, whose constructor also takes
 * a game profile.
 */
public class AbstractClientPlayer extends Player {
	public final Map<ResourceLocation, IAnimation> animationData = new HashMap<>();

	public AbstractClientPlayer(Level level) {
		super(level);
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.forEach((id, factory) -> animationData.put(id, factory.apply(this)));
	}
}
