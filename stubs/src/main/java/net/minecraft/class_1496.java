// Stand-in for Minecraft's horse; its own feeding eats wheat.
package net.minecraft;

public abstract class class_1496 extends class_1429 {

	public boolean tame;
	public int eaten;

	protected class_1496(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6727() {
		return tame;
	}

	protected void method_6733() {
		eaten++;
	}

	/**
	 * Only wheat, where Minecraft horses accept several foods.
	 */
	public boolean receiveFood(class_1657 player, class_1799 stack) {
		if (stack.item != class_1792.WHEAT) {
			return false;
		}
		method_6733();
		return true;
	}
}
