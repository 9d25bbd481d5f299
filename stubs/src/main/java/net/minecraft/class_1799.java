// Stand-in for Minecraft's item stack.
package net.minecraft;

import java.util.Set;

public class class_1799 {

	/**
	 * Only the item is kept here, while Minecraft's item stack also keeps a count.
	 */
	final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_31573(class_6862<class_1792> tag) {
		return class_7923.field_41178.tags.getOrDefault(tag, Set.of()).contains(item);
	}
}
