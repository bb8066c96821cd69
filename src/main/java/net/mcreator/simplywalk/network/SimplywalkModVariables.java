/*
 * Keeps the mod's per-player flags as a player data attachment and one per-level flag in a map
 * keyed by level, and copies both from server to client with small boolean packets. Server code
 * changes a field and then calls the matching sync method. The client handler queues the
 * assignment onto the main thread, where it overwrites the client's copy. A change made without a
 * sync call stays on the server side.
 */
package net.mcreator.simplywalk.network;

import java.util.Map;
import java.util.WeakHashMap;

import net.mcreator.simplywalk.SimplywalkMod;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.network.NetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;

public class SimplywalkModVariables {
	/**
	 * Each entity gets its own PlayerVariables, with both flags false, the first time getData asks
	 * for it.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentType.builder(() -> new PlayerVariables()).build();

	public static class WorldVariables {
		/**
		 * The weak keys let an entry go once its level is no longer referenced. The client and
		 * server levels are separate keys, so each side holds its own copy of the flag.
		 */
		private static final Map<LevelAccessor, WorldVariables> LEVELS = new WeakHashMap<>();
		public boolean creepwalking = false;

		public static WorldVariables get(LevelAccessor world) {
			return LEVELS.computeIfAbsent(world, level -> new WorldVariables());
		}

		public void syncData(LevelAccessor world) {
			// On the client this does nothing; on the server it sends the flag to every connected
			// player.
			if (!world.isClientSide())
				SimplywalkMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new WorldVariablesSyncMessage(creepwalking));
		}
	}

	public record WorldVariablesSyncMessage(boolean creepwalking) {
		public WorldVariablesSyncMessage(FriendlyByteBuf buffer) {
			this(buffer.readBoolean());
		}

		public static void buffer(WorldVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.creepwalking);
		}

		public static void handler(WorldVariablesSyncMessage message, NetworkEvent.Context context) {
			// Writes into the entry for the client's current level, creating that entry if it is
			// absent.
			context.enqueueWork(() -> WorldVariables.get(Minecraft.getInstance().level).creepwalking = message.creepwalking);
		}
	}

	public static class PlayerVariables {
		public boolean slowwalk = false;
		public boolean combat_mode = false;

		public void syncPlayerVariables(Entity entity) {
			// Only a server player can be sent to; for any other entity, including a client
			// player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				SimplywalkMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(slowwalk, combat_mode));
		}
	}

	public record PlayerVariablesSyncMessage(boolean slowwalk, boolean combat_mode) {
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Fields must be read in the order buffer writes them: slowwalk first, then
			// combat_mode.
			this(buffer.readBoolean(), buffer.readBoolean());
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeBoolean(message.slowwalk);
			buffer.writeBoolean(message.combat_mode);
		}

		public static void handler(PlayerVariablesSyncMessage message, NetworkEvent.Context context) {
			context.enqueueWork(() -> {
				PlayerVariables variables = Minecraft.getInstance().player.getData(PLAYER_VARIABLES);
				variables.slowwalk = message.slowwalk;
				variables.combat_mode = message.combat_mode;
			});
		}
	}
}
