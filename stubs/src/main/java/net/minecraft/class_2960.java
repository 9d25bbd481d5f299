// Stand-in for Minecraft's identifier.
package net.minecraft;

public record class_2960(String method_12836, String method_12832) {

	/**
	 * Omits '/', unlike Minecraft.
	 */
	public static boolean method_20208(String path) {
		return path.matches("[a-z0-9_.-]*");
	}
}
