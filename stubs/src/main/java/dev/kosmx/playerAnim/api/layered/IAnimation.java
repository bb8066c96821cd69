// Stand-in for playerAnim's IAnimation: a layer that runs or not, and moves on each tick.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	void tick();
}
