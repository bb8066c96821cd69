// Stand-in for NeoForge's SimpleChannel: a message goes out at the game's next tick, encoded and decoded again.
package net.neoforged.neoforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.NetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();

	/**
	 * index goes unused; NeoForge sends it as the message id.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, NetworkEvent.Context> handler) {
		deliveries.put(type, (message, sender) -> {
			FriendlyByteBuf buffer = new FriendlyByteBuf();
			encoder.accept(type.cast(message), buffer);
			handler.accept(decoder.apply(buffer), new NetworkEvent.Context(sender));
		});
	}

	public void sendToServer(Object message) {
		Minecraft game = Minecraft.getInstance();
		game.network.add(() -> deliveries.get(message.getClass()).accept(message, game.serverPlayer));
	}

	/**
	 * Ignores the target, reaching the one client; NeoForge sends only to the target's clients.
	 */
	public void send(PacketDistributor target, Object message) {
		Minecraft.getInstance().network.add(() -> deliveries.get(message.getClass()).accept(message, null));
	}
}
