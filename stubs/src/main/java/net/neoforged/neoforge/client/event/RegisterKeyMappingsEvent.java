// Stand-in for NeoForge's RegisterKeyMappingsEvent: adds a key to the game's keys.
package net.neoforged.neoforge.client.event;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.neoforged.bus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	private final List<KeyMapping> keyMappings;

	public RegisterKeyMappingsEvent(List<KeyMapping> keyMappings) {
		this.keyMappings = keyMappings;
	}

	public void register(KeyMapping key) {
		keyMappings.add(key);
	}
}
