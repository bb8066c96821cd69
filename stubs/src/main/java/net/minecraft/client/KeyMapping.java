// Stand-in for Minecraft's KeyMapping: a key bound to a key code, down or up, counting its clicks.
package net.minecraft.client;

public class KeyMapping {
	final int key;
	int clickCount = 0;
	private boolean isDown = false;

	public KeyMapping(String name, int keyCode, String category) {
		this.key = keyCode;
	}

	public boolean isDown() {
		return isDown;
	}

	public void setDown(boolean isDown) {
		this.isDown = isDown;
	}

	public boolean consumeClick() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
