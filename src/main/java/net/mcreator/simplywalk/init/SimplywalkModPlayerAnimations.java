/*
 * Registers the layer once, at client setup on the mod bus, and only on the client dist. The id
 * simplywalk:player_animation is the key later used to look the layer up, so it must match
 * wherever the layer is read.
 */
package net.mcreator.simplywalk.init;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Gives every client player the layer that the procedures play their animations on.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplywalkModPlayerAnimations {
	@SubscribeEvent
	public static void clientSetup(FMLClientSetupEvent event) {
		// The factory ignores the player and gives each one its own empty ModifierLayer; 42 is
		// passed as the layer's priority.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("simplywalk", "player_animation"), 42, player -> new ModifierLayer<>());
	}
}
