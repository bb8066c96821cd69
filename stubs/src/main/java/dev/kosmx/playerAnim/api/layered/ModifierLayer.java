// Stand-in for playerAnim's ModifierLayer: holds one animation, idle when it has none running.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public T getAnimation() {
		return animation;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	public void tick() {
		if (animation != null)
			animation.tick();
	}
}
