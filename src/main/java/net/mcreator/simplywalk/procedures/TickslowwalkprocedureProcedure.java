/*
 * Runs slow-walk upkeep for every player at the end of each player tick. While the synced slowwalk
 * flag is set, it picks one animation from the held items and the settings, then reapplies the
 * base movement speed, and may finally hand off to SlowwalkstopprocedureProcedure when the player
 * sprints. Animation work happens only on the client side. The speed writes run on whichever side
 * fires the tick. Because the speed is rewritten every tick, it follows WALKSPEED, SLOW_SNEAKING
 * and the blocking state without any other trigger.
 */
package net.mcreator.simplywalk.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import javax.annotation.Nullable;

import net.mcreator.simplywalk.configuration.WalkspeedConfiguration;
import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.TickEvent;

@Mod.EventBusSubscriber
public class TickslowwalkprocedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the checks run once per tick, after the player's own
		// update, instead of once per phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.level(), event.player);
		}
	}

	/**
	 * Overload for direct calls; the private body never uses the event, so null is passed.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The branches form one else-if chain and the first match wins, so their order sets
		// priority: tool plus shield, then torch or lantern in either hand, then a tool alone,
		// then a shield alone, then plain slow walking. For example, a tool in the main hand with
		// a shield in the off hand never reaches the tool-only branch.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:tools")))
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Items.SHIELD) {
			// Combat mode is on when either the config value or the player's own combat_mode flag
			// is set, and it chooses the shared shield-and-sword animation over the item-specific
			// one.
			if (((WalkspeedConfiguration.COMBAT_MODE.get()) == true || (entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).combat_mode)) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					// A new animation starts only when the layer is idle, so a running one
					// finishes before the next choice takes effect; a null layer is skipped.
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "slowwalkholdingshieldandsword.animation"))));
				}
			} else if ((WalkspeedConfiguration.HOLD_TOOL_ANIMATION.get()) == true) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "shieldblockingslowwalkholdingitem.animation"))));
				}
			}
		} else if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.TORCH.asItem()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.LANTERN.asItem()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Blocks.TORCH.asItem()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Blocks.LANTERN.asItem())) {
			// A torch or lantern in either hand ignores combat mode and HOLD_TOOL_ANIMATION and
			// uses the shield-and-sword animation.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
				if (emote != null && !emote.isActive())
					emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "slowwalkholdingshieldandsword.animation"))));
			}
		} else if (((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("minecraft:tools")))) == true) {
			if ((WalkspeedConfiguration.COMBAT_MODE.get()) == true || (entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).combat_mode) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "slowwalkholdingshieldandsword.animation"))));
				}
			} else if ((WalkspeedConfiguration.HOLD_TOOL_ANIMATION.get()) == true) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "slowwalkholdingitem.animation"))));
				}
			}
		} else if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Items.SHIELD) {
			if ((WalkspeedConfiguration.COMBAT_MODE.get()) == true || (entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).combat_mode) {
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "slowwalkholdingshieldandsword.animation"))));
				}
			} else {
				// Outside combat mode, a shield alone plays its own animation with no
				// HOLD_TOOL_ANIMATION check, unlike the tool branches.
				if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
					ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
					if (emote != null && !emote.isActive())
						emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "shieldblockingwalk.animationslow"))));
				}
			}
		} else if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && (WalkspeedConfiguration.SLOW_WALK_ANIMATION.get()) == true) {
			// Plays only when no held item matched above and SLOW_WALK_ANIMATION is on; with it
			// off, slow walking still changes speed but this method starts no animation.
			if (world.isClientSide() && entity instanceof AbstractClientPlayer player) {
				ModifierLayer<IAnimation> emote = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("simplywalk", "player_animation"));
				if (emote != null && !emote.isActive())
					emote.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("simplywalk", "walk.animationslow"))));
			}
		}
		// This check and the next exclude each other on isBlocking, so exactly one sets the speed
		// while slow walking: blocking multiplies WALKSPEED by 2.5, for example the default 0.05
		// becomes 0.125, and not blocking uses WALKSPEED as it is.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && ((entity instanceof LivingEntity _livEnt48 && _livEnt48.isBlocking()) == true)) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((WalkspeedConfiguration.WALKSPEED.get()) * 2.5);
		}
		// The sneaking check runs after these two, so sneaking replaces either value with
		// SLOW_SNEAKING (0.08 by default), even while blocking.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk
				&& (!(entity instanceof LivingEntity _livEnt51 && _livEnt51.isBlocking()) == true)) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(WalkspeedConfiguration.WALKSPEED.get());
		}
		// While slow walking and sneaking, the base speed is SLOW_SNEAKING instead.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && entity.isShiftKeyDown()) {
			((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((WalkspeedConfiguration.SLOW_SNEAKING.get()));
		}
		// With SPRINTING on, a player who starts sprinting stops slow walking.
		if ((entity.getData(SimplywalkModVariables.PLAYER_VARIABLES)).slowwalk && (WalkspeedConfiguration.SPRINTING.get()) == true && entity.isSprinting()) {
			// The sprint check comes last, so it sees the flag and the speed as set above in this
			// tick.
			SlowwalkstopprocedureProcedure.execute(world, entity);
		}
	}
}
