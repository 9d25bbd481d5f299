/*
 * Checks the mod's settings file and its per-animal food tags using the stub game classes. The
 * settings read by AnimalFoodTags are static fields, so defaults() resets them before every test.
 * Tags bound through bind() stay in the static item registry for the rest of the run. settings()
 * covers the config file, breeding() covers the pig's breeding item and horse() covers the llama's
 * feeding.
 */
package com.galsarel.animalfoodtags;

import static com.galsarel.animalfoodtags.AnimalFoodTags.*;
import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import java.nio.file.*;
import java.util.List;
import net.minecraft.*;
import org.junit.*;

public class AnimalFoodTagsTest {

	@Before
	public void defaults() {
		overrideNamespace = true;
		tagPrefix = "";
		tagSuffix = "_food";
	}

	/**
	 * Puts the item into the item tag namespace:path and returns that tag key, so the key can be
	 * compared with what getFoodTag gives.
	 */
	static class_6862<class_1792> bind(String namespace, String path, class_1792 item) {
		return class_7923.field_41178.bind(class_6862.method_40092(class_7924.field_41197, new class_2960(namespace, path)), item);
	}

	@Test
	public void settings() throws Exception {
		var config = Path.of("config", NAMESPACE + ".json");
		Files.deleteIfExists(config);
		new AnimalFoodTags().onInitialize();
		// Gson parses leniently and compares objects as maps, so the unquoted literal matches the
		// written file whatever its key order or spacing.
		assertEquals(JsonParser.parseString("{override_namespace:true,tag_prefix:'',tag_suffix:'_food'}"), JsonParser.parseString(Files.readString(config)));
		for (var json : new String[] {"false,'tag_prefix':'a.','tag_suffix':''", "true,'tag_prefix':'A','tag_suffix':''", "true,'tag_prefix':''", "true,//\n'tag_prefix':'','tag_suffix':''"}) {
			Files.writeString(config, ("{'override_namespace':" + json + "}").replace('\'', '"'));
			new AnimalFoodTags().onInitialize();
			assertFalse(overrideNamespace);
		}
		// The asserts expect the first config's 'a.' prefix, empty suffix and minecraft namespace
		// to still apply after the loop, and no tag until one is bound.
		var cow = new class_1299<>("cow");
		assertNull(getFoodTag(cow));
		assertEquals(bind("minecraft", "a.cow", new class_1792()), getFoodTag(cow));
	}

	@Test
	public void breeding() {
		var pig = new class_1452(new class_1299<>("pig"), new class_1937());
		var wheat = new class_1799(class_1792.WHEAT);
		var item = new class_1792();
		assertTrue(pig.isBreedingItem(wheat));
		bind(NAMESPACE, "pig_food", item);
		assertTrue(pig.isBreedingItem(new class_1799(item)));
		assertFalse(pig.isBreedingItem(wheat));
	}

	@Test
	public void horse() {
		var player = new class_1657();
		var item = new class_1792();
		var stack = new class_1799(item);
		bind(NAMESPACE, "llama_food", item);
		bind(NAMESPACE, "llama_food", class_1792.WHEAT);
		var llama = new class_1501(new class_1299<>("llama"), new class_1937());
		assertFalse(llama.receiveFood(player, stack));
		llama.tame = true;
		assertTrue(llama.receiveFood(player, stack));
		assertFalse(llama.receiveFood(player, stack));
		assertEquals(1, llama.eaten);
		assertEquals(List.of(class_5712.field_28735), llama.events);
		var other = new class_1501(llama.method_5864(), new class_1937());
		other.tame = true;
		assertTrue(other.receiveFood(player, new class_1799(class_1792.WHEAT)));
		assertEquals(1, other.eaten);
	}
}
