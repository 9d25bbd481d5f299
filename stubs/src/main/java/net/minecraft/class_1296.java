// Stand-in for Minecraft's passive entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1296 {

	private final class_1299<?> type;
	private final class_1937 world;
	public int breedingAge;
	public final List<class_5712> events = new ArrayList<>();

	protected class_1296(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public class_1299<?> method_5864() {
		return type;
	}

	public class_1937 method_37908() {
		return world;
	}

	public int method_5618() {
		return breedingAge;
	}

	/**
	 * Only records the event, where Minecraft emits it into the world.
	 */
	public void method_32876(class_5712 event) {
		events.add(event);
	}
}
