// Stand-in for Minecraft's registry keys.
package net.minecraft;

public class class_7924 {

	public static final class_2960 field_41197 = new class_2960("minecraft", "item");
}
