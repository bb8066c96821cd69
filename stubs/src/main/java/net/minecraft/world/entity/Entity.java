// Stand-in for Minecraft's Entity: its level, position, movement flags and data attachments.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Entity {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final Level level;
	private Vec3 position = new Vec3(0, 0, 0);
	public boolean sprinting = false;
	public boolean shiftKeyDown = false;
	protected EntityType<?> type = new EntityType<>(Map.of());

	/**
	 * Minecraft's constructor also takes an EntityType and does not add the entity to its level.
	 */
	public Entity(Level level) {
		this.level = level;
		level.entities.add(this);
	}

	public Level level() {
		return level;
	}

	public Vec3 position() {
		return position;
	}

	public void setPos(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public EntityType<?> getType() {
		return type;
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.defaultValue().get());
	}
}
