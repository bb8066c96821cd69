// Stand-in for playerAnim's KeyframeAnimationPlayer: plays an animation to its end tick.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

import java.util.Objects;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick = 0;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = Objects.requireNonNull(animation);
	}

	public KeyframeAnimation getData() {
		return data;
	}

	public boolean isActive() {
		return currentTick < data.endTick();
	}

	public void tick() {
		currentTick++;
	}
}
