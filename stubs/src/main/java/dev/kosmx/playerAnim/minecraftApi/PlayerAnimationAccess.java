// Stand-in for playerAnim's PlayerAnimationAccess: a client player's layers by id.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.util.Map;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationAccess {
	public static Map<ResourceLocation, IAnimation> getPlayerAssociatedData(AbstractClientPlayer player) {
		return player.animationData;
	}
}
