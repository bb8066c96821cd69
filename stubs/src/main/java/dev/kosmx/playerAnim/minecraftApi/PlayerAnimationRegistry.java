// Stand-in for playerAnim's registry: reads assets/<namespace>/player_animation/<path>.json.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.resources.ResourceLocation;

public class PlayerAnimationRegistry {
	public static KeyframeAnimation getAnimation(ResourceLocation id) {
		// Reads the JSON on every call, whereas playerAnim returns animations it loaded at
		// resource reload.
		InputStream file = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + id.namespace() + "/player_animation/" + id.path() + ".json");
		if (file == null)
			return null;
		JsonObject animation = JsonParser.parseReader(new InputStreamReader(file, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("animations").getAsJsonObject(id.path());
		return new KeyframeAnimation(id.path(), Math.round(animation.get("animation_length").getAsFloat() * 20));
	}
}
