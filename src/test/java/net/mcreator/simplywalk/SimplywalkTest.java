package net.mcreator.simplywalk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.mcreator.simplywalk.configuration.WalkspeedConfiguration;
import net.mcreator.simplywalk.network.SimplywalkModVariables;
import net.mcreator.simplywalk.procedures.SlowwalkprocedureProcedure;
import net.mcreator.simplywalk.procedures.SlowwalkstopprocedureProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SimplywalkTest {
	/**
	 * One game instance serves every test, so key mappings, registered configs and the event buses
	 * carry over from one test to the next.
	 */
	private static final Minecraft game = Minecraft.getInstance();
	/**
	 * Because the field is static, one directory serves the whole class: it is used both for
	 * loading mods and for each per-test config reload.
	 */
	@TempDir
	static Path gameDir;

	@BeforeAll
	static void loadMods() throws Exception {
		game.loadMods(gameDir);
	}

	@BeforeEach
	void join() {
		// Releases the key first, because key mappings outlive a test and the last animation test
		// ends with the key held.
		game.keyPress(67, false);
		game.loadConfigs(gameDir);
		game.join();
		// This tick runs whatever the login event queued, so each test starts from a synced pair
		// of players.
		game.tick(1);
	}

	private static SimplywalkModVariables.PlayerVariables vars(Entity entity) {
		return entity.getData(SimplywalkModVariables.PLAYER_VARIABLES);
	}

	private static boolean creepwalking(Entity entity) {
		return SimplywalkModVariables.WorldVariables.get(entity.level()).creepwalking;
	}

	/**
	 * Reads the base value, so any modifiers on the attribute are not seen by these checks.
	 */
	private static double speed(LivingEntity entity) {
		return entity.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();
	}

	private static List<Double> followRanges(List<LivingEntity> mobs) {
		return mobs.stream().map(mob -> mob.getAttribute(Attributes.FOLLOW_RANGE).getBaseValue()).toList();
	}

	/**
	 * Press and release happen before any tick, so the key counts one click yet is up again when
	 * the client ticks. The second tick is needed because a packet sent during a tick is run only
	 * at the start of the next one.
	 */
	private static void click() {
		game.keyPress(67, true);
		game.keyPress(67, false);
		game.tick(2);
	}

	private static String animation() {
		ModifierLayer<?> layer = (ModifierLayer<?>) game.player.animationData.get(new ResourceLocation("simplywalk", "player_animation"));
		// Reports none when the layer holds no animation; otherwise it gives the name of the
		// keyframe data being played.
		return layer.getAnimation() == null ? "none" : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().name();
	}

	@Test
	void modReadsItsSettings(@TempDir Path dir) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		// Writes only the slow walking speed key, in its section, into the file that loadConfigs
		// resolves under config/.
		Files.writeString(dir.resolve("config/simplywalk-common.toml"), "[\"Slow Walk Speed\"]\n\"Slow Walking speed\" = 0.07\n");
		game.loadConfigs(dir);
		assertEquals(0.07, WalkspeedConfiguration.WALKSPEED.get());
	}

	@Test
	void keyTogglesSlowWalkAndReleaseEndsItOnlyWithTheHoldSetting() {
		// With hold on, holding the key down turns slow walk on at the server within two ticks,
		// and releasing it turns it off on both sides.
		WalkspeedConfiguration.SLOW_WALK_HOLD.set(true);
		game.keyPress(67, true);
		game.tick(2);
		assertTrue(vars(game.serverPlayer).slowwalk);
		game.keyPress(67, false);
		game.tick(2);
		game.both(player -> assertFalse(vars(player).slowwalk));
		// With hold off, each full click flips the flag, and the second click restores the base
		// speed 0.1.
		WalkspeedConfiguration.SLOW_WALK_HOLD.set(false);
		click();
		game.both(player -> assertTrue(vars(player).slowwalk));
		click();
		game.both(player -> {
			assertFalse(vars(player).slowwalk);
			assertEquals(0.1, speed(player));
		});
	}

	@Test
	void joiningAppliesSlowWalkByDefault() {
		WalkspeedConfiguration.SLOW_WALK_BY_DEFAULT.set(true);
		game.join();
		// Checked before any tick, so the default must be applied while the login event itself is
		// handled; the client flag matches only after a tick.
		assertEquals(0.05, speed(game.serverPlayer));
		game.tick(1);
		game.both(player -> assertTrue(vars(player).slowwalk));
		WalkspeedConfiguration.SLOW_WALK_BY_DEFAULT.set(false);
		game.join();
		game.tick(1);
		game.both(player -> assertFalse(vars(player).slowwalk));
		assertEquals(0.1, speed(game.serverPlayer));
	}

	@Test
	void slowWalkSpeedFollowsBlockingAndSneaking() {
		// With the walk speed set to 0.06, blocking gives 0.15, blocking while sneaking gives
		// 0.08, and neither gives back 0.06. Only the 0.15 check allows a 1e-9 rounding error.
		WalkspeedConfiguration.WALKSPEED.set(0.06);
		click();
		game.both(player -> player.blocking = true);
		game.tick(1);
		game.both(player -> assertEquals(0.15, speed(player), 1e-9));
		game.both(player -> player.shiftKeyDown = true);
		game.tick(1);
		game.both(player -> assertEquals(0.08, speed(player)));
		game.both(player -> player.blocking = player.shiftKeyDown = false);
		game.tick(1);
		game.both(player -> assertEquals(0.06, speed(player)));
	}

	@Test
	void sprintingStopsSlowWalkOnlyWithTheSetting() {
		WalkspeedConfiguration.SPRINTING.set(false);
		click();
		game.both(player -> player.sprinting = true);
		game.tick(1);
		game.both(player -> assertTrue(vars(player).slowwalk));
		// Turning the setting on while already sprinting stops slow walk within one tick and
		// restores 0.1. This shows the setting is checked every tick, not just when the key is
		// pressed.
		WalkspeedConfiguration.SPRINTING.set(true);
		game.tick(1);
		game.both(player -> {
			assertFalse(vars(player).slowwalk);
			assertEquals(0.1, speed(player));
		});
	}

	@Test
	void creepingNearAMonsterBlindsMonstersUntilStopped() {
		LivingEntity zombie = game.spawn("zombie", 11, 0, 0);
		// With only the zombie at x 11 present, the call gives speed 0.05 and slowwalk on, but
		// creepwalking stays off.
		SlowwalkprocedureProcedure.execute(game.serverLevel, 0, 0, 0, game.serverPlayer);
		assertEquals(0.05, speed(game.serverPlayer));
		assertTrue(vars(game.serverPlayer).slowwalk);
		assertFalse(creepwalking(game.serverPlayer));
		List<LivingEntity> mobs = List.of(zombie, game.spawn("zombie_villager", 12, 0, 0), game.spawn("skeleton", 12, 0, 0), game.spawn("slime", 9, 0, 0));
		// After the mobs at 9 and 12 are added, a second call drops the speed to 0.03 and sets
		// creepwalking. The client's flag stays false until one tick delivers the world sync, and
		// all four follow ranges become 0.5.
		SlowwalkprocedureProcedure.execute(game.serverLevel, 0, 0, 0, game.serverPlayer);
		assertEquals(0.03, speed(game.serverPlayer));
		assertTrue(creepwalking(game.serverPlayer));
		assertFalse(creepwalking(game.player));
		game.tick(1);
		assertTrue(creepwalking(game.player));
		assertEquals(List.of(0.5, 0.5, 0.5, 0.5), followRanges(mobs));
		// Stopping restores 0.1 on the server at once. After a tick both flags are off on both
		// sides, and follow ranges return per type: 35 for both zombie kinds and 16 for the
		// skeleton and slime.
		SlowwalkstopprocedureProcedure.execute(game.serverLevel, game.serverPlayer);
		assertEquals(0.1, speed(game.serverPlayer));
		game.tick(1);
		game.both(player -> assertFalse(vars(player).slowwalk || creepwalking(player)));
		assertEquals(List.of(35.0, 35.0, 16.0, 16.0), followRanges(mobs));
	}

	/**
	 * Columns are main hand, off hand, the source of combat mode, the hold-tool setting, the
	 * slow-walk-animation setting and the expected name. For example, an iron axe with combat off
	 * plays slowwalkholdingitem when hold-tool is on and nothing when it is off.
	 */
	@ParameterizedTest
	@CsvSource({"diamond_sword, shield, setting, true, true, slowwalkholdingshieldandsword.animation", "diamond_sword, shield, off, true, true, shieldblockingslowwalkholdingitem.animation",
			"air, torch, setting, false, false, slowwalkholdingshieldandsword.animation",
			"iron_axe, air, player, false, true, slowwalkholdingshieldandsword.animation", "iron_axe, air, off, true, true, slowwalkholdingitem.animation", "iron_axe, air, off, false, true, none",
			"air, shield, setting, false, true, slowwalkholdingshieldandsword.animation", "air, shield, off, false, true, shieldblockingwalk.animationslow", "air, air, off, false, true, walk.animationslow",
			"air, air, setting, true, false, none"})
	void heldItemsChooseTheAnimation(String mainHand, String offHand, String combat, boolean holdTool, boolean walkAnimation, String expected) {
		// A combat value of setting turns the config on, player sets the flag on both players, and
		// off leaves both false.
		WalkspeedConfiguration.COMBAT_MODE.set(combat.equals("setting"));
		WalkspeedConfiguration.HOLD_TOOL_ANIMATION.set(holdTool);
		WalkspeedConfiguration.SLOW_WALK_ANIMATION.set(walkAnimation);
		game.both(player -> {
			vars(player).combat_mode = combat.equals("player");
			player.mainHand = new ItemStack(Items.byId(mainHand));
			player.offHand = new ItemStack(Items.byId(offHand));
		});
		click();
		assertEquals(expected, animation());
	}

	@Test
	void animationPlaysToItsEndAndTheKeyClearsIt() {
		click();
		// With empty hands the click starts walk.animationslow. A sword picked up later does not
		// replace it after 10 ticks; the held-item animation shows only by 30 ticks.
		assertEquals("walk.animationslow", animation());
		game.both(player -> player.mainHand = new ItemStack(Items.byId("iron_sword")));
		game.tick(10);
		assertEquals("walk.animationslow", animation());
		game.tick(20);
		assertEquals("slowwalkholdingitem.animation", animation());
		// A new press sets empty.animation at once, before any tick runs.
		game.keyPress(67, true);
		assertEquals("empty.animation", animation());
	}
}
