/*
 * Sets the mod up when it is constructed with the mod event bus. The common walking-speed config
 * is registered first, then the three packet types on one shared channel, so their ids and codecs
 * are in place before any setup event runs or any packet arrives.
 */
package net.mcreator.simplywalk;

import net.mcreator.simplywalk.configuration.WalkspeedConfiguration;
import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.mcreator.simplywalk.network.SlowwalkMessage;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.network.NetworkRegistry;
import net.neoforged.neoforge.network.simple.SimpleChannel;

@Mod("simplywalk")
public class SimplywalkMod {
	/**
	 * Both sides must report this same string, because the channel accepts a peer only when its
	 * version equals it.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("simplywalk", "simplywalk"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public SimplywalkMod(IEventBus modEventBus) {
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, WalkspeedConfiguration.SPEC);
		// Ids 0, 1 and 2 select the decoder for each incoming packet, so they must stay distinct
		// and the same on both sides. Each registration pairs an encoder with a constructor that
		// reads the fields back in the order they were written.
		PACKET_HANDLER.registerMessage(0, SlowwalkMessage.class, SlowwalkMessage::buffer, SlowwalkMessage::new, SlowwalkMessage::handler);
		PACKET_HANDLER.registerMessage(1, SimplywalkModVariables.PlayerVariablesSyncMessage.class, SimplywalkModVariables.PlayerVariablesSyncMessage::buffer, SimplywalkModVariables.PlayerVariablesSyncMessage::new,
				SimplywalkModVariables.PlayerVariablesSyncMessage::handler);
		PACKET_HANDLER.registerMessage(2, SimplywalkModVariables.WorldVariablesSyncMessage.class, SimplywalkModVariables.WorldVariablesSyncMessage::buffer, SimplywalkModVariables.WorldVariablesSyncMessage::new,
				SimplywalkModVariables.WorldVariablesSyncMessage::handler);
	}
}
