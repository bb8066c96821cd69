// Stand-in for the game: loads the mods, holds the single-player world on both sides, runs the tick and the keyboard.
package net.minecraft.client;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

import dev.kosmx.playerAnim.api.layered.IAnimation;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Stream;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TickEvent;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private static final Map<String, Function<Level, LivingEntity>> MOBS = Map.of("zombie", Zombie::new, "zombie_villager", ZombieVillager::new, "skeleton", Skeleton::new, "slime", Slime::new);
	private final IEventBus modBus = BusBuilder.builder().build();
	private final List<KeyMapping> keyMappings = new ArrayList<>();
	public final List<Runnable> network = new ArrayList<>();
	/**
	 * Plain Level, AbstractClientPlayer and Object here; Minecraft types level, player and screen
	 * as ClientLevel, LocalPlayer and Screen.
	 */
	public Level level;
	public Level serverLevel;
	public AbstractClientPlayer player;
	public ServerPlayer serverPlayer;
	public Object screen;

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public void loadMods(Path gameDir) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> mods = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
					Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
					if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
						(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
					if (type.isAnnotationPresent(Mod.class))
						mods.add(type);
				}
			}
			for (Class<?> mod : mods) {
				ModLoadingContext.get().activeNamespace = mod.getAnnotation(Mod.class).value();
				mod.getConstructor(IEventBus.class).newInstance(modBus);
			}
		}
		loadConfigs(gameDir);
		modBus.post(new RegisterKeyMappingsEvent(keyMappings));
		modBus.post(new FMLClientSetupEvent());
	}

	public void loadConfigs(Path gameDir) {
		for (ModConfig config : ModLoadingContext.get().configs)
			config.spec().acceptConfig(new TomlParser().parse(gameDir.resolve("config").resolve(config.fileName()), FileNotFoundAction.READ_NOTHING));
	}

	public void join() {
		network.clear();
		level = new Level(true);
		serverLevel = new Level(false);
		player = new AbstractClientPlayer(level);
		serverPlayer = new ServerPlayer(serverLevel);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
	}

	public void both(Consumer<Player> change) {
		change.accept(serverPlayer);
		change.accept(player);
	}

	public LivingEntity spawn(String id, double x, double y, double z) {
		LivingEntity mob = MOBS.get(id).apply(level);
		mob.setPos(x, y, z);
		mob = MOBS.get(id).apply(serverLevel);
		mob.setPos(x, y, z);
		return mob;
	}

	public void keyPress(int key, boolean down) {
		for (KeyMapping mapping : keyMappings) {
			if (mapping.key == key) {
				mapping.setDown(down);
				mapping.clickCount += down ? 1 : 0;
			}
		}
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			List<Runnable> due = List.copyOf(network);
			network.clear();
			due.forEach(Runnable::run);
			for (Level side : List.of(serverLevel, level)) {
				for (Entity entity : List.copyOf(side.entities)) {
					if (entity instanceof Player tickingPlayer)
						NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, tickingPlayer));
					NeoForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent((LivingEntity) entity));
					if (entity instanceof Player tickingPlayer)
						NeoForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, tickingPlayer));
				}
			}
			NeoForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
			player.animationData.values().forEach(IAnimation::tick);
		}
	}
}
