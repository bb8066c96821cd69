/*
 * Declares the mod's config schema. A static initializer defines eight values on one shared
 * ModConfigSpec builder, each in its own pushed and popped section, and then builds SPEC from
 * them. The procedures read the public ConfigValue handles with get() each time they run, so they
 * use whatever values are loaded. Two values are base movement speeds. The rest switch the
 * animations, slow walking by default, hold-or-toggle behaviour, combat mode and sprint
 * cancelling.
 */
package net.mcreator.simplywalk.configuration;

import net.neoforged.neoforge.common.ModConfigSpec;

public class WalkspeedConfiguration {
	public static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec SPEC;
	public static final ModConfigSpec.ConfigValue<Double> WALKSPEED;
	public static final ModConfigSpec.ConfigValue<Boolean> HOLD_TOOL_ANIMATION;
	public static final ModConfigSpec.ConfigValue<Boolean> SLOW_WALK_BY_DEFAULT;
	public static final ModConfigSpec.ConfigValue<Boolean> SLOW_WALK_ANIMATION;
	public static final ModConfigSpec.ConfigValue<Boolean> SLOW_WALK_HOLD;
	public static final ModConfigSpec.ConfigValue<Double> SLOW_SNEAKING;
	public static final ModConfigSpec.ConfigValue<Boolean> COMBAT_MODE;
	public static final ModConfigSpec.ConfigValue<Boolean> SPRINTING;
	
	static {
		// Each push is matched by a pop before the next push; without it, later values would nest
		// inside this section and their config paths would change.
		BUILDER.push("Slow Walk Speed");
		WALKSPEED = BUILDER.comment("This defines the speed of the slow walk.(This won't change animation speed, higher values may look and feel a bit off) [0.1 is the normal movement speed and 0.05 is the default slow walking moded speed]")
				.define("Slow Walking speed", 0.05D);
		BUILDER.pop();
		BUILDER.push("Tool Holding Animation");
		HOLD_TOOL_ANIMATION = BUILDER.comment("This defines if the tool holding animation will trigger")
				.define("Trigger Holding Tool Animation", true);
		BUILDER.pop();
		BUILDER.push("Slow Walk By Default");
		SLOW_WALK_BY_DEFAULT = BUILDER.comment("This determines if slow walk is enabled by default")
				.define("Slow Walk By Default", false);
		BUILDER.pop();
		BUILDER.push("Slow walk Animation");
		SLOW_WALK_ANIMATION = BUILDER.comment("This determines if slow walking triggers the animation")
				.define("Slow Walk Animation", true);
		BUILDER.pop();
		BUILDER.push("Slow Walk Hold Key");
		SLOW_WALK_HOLD = BUILDER.comment("This determines wheter or not the slow walking is togglable")
				.define("Slow walk Hold Key", false);
		BUILDER.pop();
		BUILDER.push("Sneakyng Slow Walk Speed");
		SLOW_SNEAKING = BUILDER.comment("This defines the speed of the slow walk while sneaking.(This won't change animation speed, higher values may look and feel a bit off) [0.08 is the default slow walking speed while sneaking]")
				.define("Slow Walking Sneaking Speed", 0.08D);
		BUILDER.pop();
		BUILDER.push("Combat Mode");
		COMBAT_MODE = BUILDER.comment("This sets the animation to trigger only in the player legs, so If you're holding tools hands will be free to swing.")
				.define("Combat Mode", false);
		BUILDER.pop();
		BUILDER.push("Sprinting");
		SPRINTING = BUILDER.comment("This determines if the player starts sprinting it will disable slow walking.")
				.define("Sprinting", true);
		BUILDER.pop();
		// build() runs last so that SPEC contains every value defined above; a value defined after
		// this line would not be part of SPEC.
		SPEC = BUILDER.build();
	}
}
