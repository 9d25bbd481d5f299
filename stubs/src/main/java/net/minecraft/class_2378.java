// Stand-in for Minecraft's registry: entry ids and tags.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

public class class_2378<T> {

	final Map<T, class_2960> ids = new HashMap<>();
	final Map<class_6862<T>, Set<T>> tags = new HashMap<>();

	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	/**
	 * Minecraft fills tags from data packs, not here.
	 */
	public class_6862<T> bind(class_6862<T> tag, T entry) {
		tags.computeIfAbsent(tag, key -> new HashSet<>()).add(entry);
		return tag;
	}

	public Stream<class_6862<T>> method_40273() {
		return tags.keySet().stream();
	}
}
