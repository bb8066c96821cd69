/*
 * Carries a key action from client to server. The handler runs it on the server thread for the
 * sending player, and the int type chooses which procedure runs: type 0 is the toggle and type 1
 * is the hold variant.
 */
package net.mcreator.simplywalk.network;

import net.mcreator.simplywalk.procedures.HoldSlowWalkProcedure;
import net.mcreator.simplywalk.procedures.ToggleslowwalkProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.NetworkEvent;

public record SlowwalkMessage(int type, int pressedms) {
	public SlowwalkMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt());
	}

	public static void buffer(SlowwalkMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(SlowwalkMessage message, NetworkEvent.Context context) {
		context.enqueueWork(() -> pressAction(context.getSender(), message.type, message.pressedms));
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.level();
		// Any type other than 0 or 1 does nothing.
		if (type == 0) {
			ToggleslowwalkProcedure.execute(world, entity);
		}
		if (type == 1) {
			HoldSlowWalkProcedure.execute(world, entity);
		}
	}
}
