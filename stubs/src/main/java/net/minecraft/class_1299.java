// Stand-in for Minecraft's entity type.
package net.minecraft;

public class class_1299<T> {

	public class_1299(String name) {
		class_7923.field_41177.ids.put(this, new class_2960("minecraft", name));
	}
}
