// Stand-in for Minecraft's Level: one side's world and the entities in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
	public final List<Entity> entities = new ArrayList<>();
	private final boolean isClientSide;

	public Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	/**
	 * Tests only each entity's position, where Minecraft takes entities whose bounding box meets
	 * the box.
	 */
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> box.contains(entity.position()) && filter.test(entity)).toList();
	}
}
