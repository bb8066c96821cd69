// Stand-in for NeoForge's NetworkEvent: a delivered message's context.
package net.neoforged.neoforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayer sender;

		public Context(ServerPlayer sender) {
			this.sender = sender;
		}

		public ServerPlayer getSender() {
			return sender;
		}

		public void enqueueWork(Runnable work) {
			// Runs at once; NeoForge queues it for the main thread.
			work.run();
		}
	}
}
