// Stand-in for Minecraft's Attributes: a player walks at 0.1, and a mob follows 16 blocks unless it sets its own.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute MOVEMENT_SPEED = new Attribute(0.1);
	public static final Attribute FOLLOW_RANGE = new Attribute(16);
}
