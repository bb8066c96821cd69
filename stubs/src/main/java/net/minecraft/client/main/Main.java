// Stand-in for the game's start: loads the mods and config/, joins the world, then takes one command a line.
package net.minecraft.client.main;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;

import java.nio.file.Path;
import java.util.Scanner;

import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class Main {
	/**
	 * Ignores args and reads text commands from standard input, whereas the game's Main parses
	 * launch options and starts the client.
	 */
	public static void main(String[] args) throws Exception {
		Minecraft game = Minecraft.getInstance();
		game.loadMods(Path.of(""));
		game.join();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String line = input.nextLine().trim();
			String[] words = line.split("\\s+");
			try {
				switch (words[0]) {
					case "press", "release" -> game.keyPress(67, words[0].equals("press"));
					case "tick" -> game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
					case "mainhand", "offhand" -> {
						ItemStack stack = new ItemStack(Items.byId(words[1]));
						game.both(player -> {
							if (words[0].equals("mainhand"))
								player.mainHand = stack;
							else
								player.offHand = stack;
						});
					}
					case "block", "sprint", "sneak" -> {
						boolean on = switch (words[1]) {
							case "on" -> true;
							case "off" -> false;
							default -> throw new IllegalArgumentException(words[1]);
						};
						game.both(player -> {
							if (words[0].equals("block"))
								player.blocking = on;
							else if (words[0].equals("sprint"))
								player.sprinting = on;
							else
								player.shiftKeyDown = on;
						});
					}
					case "spawn" -> game.spawn(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
					case "status" -> {
						status("server", game.serverPlayer);
						status("client", game.player);
						for (Entity entity : game.serverLevel.entities)
							if (!(entity instanceof Player))
								System.out.println(entity.getClass().getSimpleName() + ": follow range " + ((LivingEntity) entity).getAttribute(Attributes.FOLLOW_RANGE).getBaseValue());
					}
					default -> System.out.println("Unknown command: " + line);
				}
			} catch (RuntimeException e) {
				System.out.println("Bad argument: " + line);
			}
		}
	}

	private static void status(String side, Player player) {
		SimplywalkModVariables.PlayerVariables vars = player.getData(SimplywalkModVariables.PLAYER_VARIABLES);
		String line = side + ": slowwalk " + vars.slowwalk + ", speed " + player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() + ", creepwalking "
				+ SimplywalkModVariables.WorldVariables.get(player.level()).creepwalking;
		if (player instanceof AbstractClientPlayer clientPlayer) {
			ModifierLayer<?> layer = (ModifierLayer<?>) clientPlayer.animationData.get(new ResourceLocation("simplywalk", "player_animation"));
			line += ", animation " + (layer.getAnimation() == null ? "none" : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().name()) + (layer.isActive() ? " (running)" : " (idle)");
		}
		System.out.println(line);
	}
}
