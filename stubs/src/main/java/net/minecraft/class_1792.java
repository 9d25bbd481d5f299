// Stand-in for Minecraft's item.
package net.minecraft;

public class class_1792 {

	public static final class_1792 WHEAT = new class_1792();
}
