// Stand-in for playerAnim's KeyframeAnimation: an animation's name and its length in ticks.
package dev.kosmx.playerAnim.core.data;

public record KeyframeAnimation(String name, int endTick) {
}
