// Stand-in for Minecraft's LevelAccessor: which side a level is on, and its entities by box.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor {
	boolean isClientSide();

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter);
}
