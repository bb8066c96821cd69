/*
 * Registers a client-side slow-walk key and turns each change in its pressed state into a
 * SlowwalkMessage, which is sent to the server and also applied locally through pressAction. A
 * press sends type 0 and records the time. The matching release sends type 1 with the milliseconds
 * held. A client tick listener drains queued clicks while no screen is open.
 */
package net.mcreator.simplywalk.init;

import net.mcreator.simplywalk.SimplywalkMod;
import net.mcreator.simplywalk.network.SlowwalkMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SimplywalkModKeyMappings {
	public static final KeyMapping SLOWWALK = new KeyMapping("key.simplywalk.slowwalk", 67, "key.categories.movement") {
		private boolean isDownOld = false;

		@Override
		public void setDown(boolean isDown) {
			super.setDown(isDown);
			// isDownOld screens out repeated setDown calls with an unchanged state, so only a real
			// press or release sends a message.
			if (this.isDownOld != isDown && isDown) {
				SimplywalkMod.PACKET_HANDLER.sendToServer(new SlowwalkMessage(0, 0));
				SlowwalkMessage.pressAction(Minecraft.getInstance().player, 0, 0);
				SLOWWALK_LASTPRESS = System.currentTimeMillis();
			} else if (this.isDownOld != isDown && !isDown) {
				// Held time since the last press, cast to int; a press at 1000 ms released at 1750
				// ms gives 750.
				int dt = (int) (System.currentTimeMillis() - SLOWWALK_LASTPRESS);
				SimplywalkMod.PACKET_HANDLER.sendToServer(new SlowwalkMessage(1, dt));
				SlowwalkMessage.pressAction(Minecraft.getInstance().player, 1, dt);
			}
			this.isDownOld = isDown;
		}
	};
	/**
	 * Shared between the press and release branches; it stays 0 until the first press.
	 */
	private static long SLOWWALK_LASTPRESS = 0;

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SLOWWALK);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.getInstance().screen == null) {
				// Takes one queued click per tick without acting on it, because the messages come
				// from setDown instead.
				SLOWWALK.consumeClick();
			}
		}
	}
}
