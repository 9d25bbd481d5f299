// Stand-in for Minecraft's animal; it breeds with wheat.
package net.minecraft;

public abstract class class_1429 extends class_1296 {

	private boolean inLove;

	class_1429() {
		super(null, null);
	}

	protected class_1429(class_1299<?> type, class_1937 world) {
		super(type, world);
	}

	public boolean isBreedingItem(class_1799 stack) {
		return stack.item == class_1792.WHEAT;
	}

	public boolean method_6479() {
		return inLove;
	}

	/**
	 * Sets a flag and ignores the player, which Minecraft records.
	 */
	public void method_6480(class_1657 player) {
		inLove = true;
	}
}
