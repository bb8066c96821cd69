// Stand-in for Minecraft's KeyMapping: a named key bound to a key code, down or up, counting its clicks.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	private final String category;
	final int key;
	int clickCount = 0;
	private boolean isDown = false;

	public KeyMapping(String name, int keyCode, String category) {
		this.name = name;
		this.key = keyCode;
		this.category = category;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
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
