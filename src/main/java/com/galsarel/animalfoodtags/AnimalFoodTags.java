/*
 * Derives an item tag for each class_1299 key from that key's registry id and three settings: the
 * namespace, the prefix and the suffix. getFoodTag returns the tag only when it exists among the
 * class_7923.field_41178 tags. onInitialize loads the three settings from a JSON file in the
 * Fabric config directory, or writes the defaults there when the file is absent. Derived tags are
 * cached on first use, so the settings must be loaded before the first lookup, and later changes
 * do not affect cached entries. The mixins call getFoodTag to decide which items the hooked
 * methods accept.
 */
package com.galsarel.animalfoodtags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3518;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnimalFoodTags implements ModInitializer {

	public static final String NAMESPACE = "animal_food_tags";

	public static final Logger LOGGER = LoggerFactory.getLogger("Animal Food Tags");
	public static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	/**
	 * Holds one tag per type, built by computeIfAbsent. Entries are kept even when the tag does
	 * not exist, so the existence check still runs on every call.
	 */
	public static Map<class_1299<?>, class_6862<class_1792>> FOOD_TAGS = new ConcurrentHashMap<>();

	/**
	 * When true, every tag uses NAMESPACE instead of the type's own namespace.
	 */
	public static boolean overrideNamespace = true;
	public static String tagPrefix = "";
	/**
	 * With the defaults, a type with id minecraft:pig maps to animal_food_tags:pig_food.
	 */
	public static String tagSuffix = "_food";

	// Returns null when no item tag with the derived id exists
	@Nullable
	public static class_6862<class_1792> getFoodTag(class_1299<?> type) {
		var tag = FOOD_TAGS.computeIfAbsent(
				type,
				t -> {
					// The namespace and path of this id supply the namespace and path of the tag
					// id.
					var id = class_7923.field_41177.method_10221(t);
					return class_6862.method_40092(
							class_7924.field_41197,
							new class_2960(
									AnimalFoodTags.overrideNamespace
											? NAMESPACE
											: id.method_12836(),
									AnimalFoodTags.tagPrefix
											+ id.method_12832()
											+ AnimalFoodTags.tagSuffix
							)
					);
				}
		);
		// The result is null when the tag is not among the streamed tags, and the mixins then
		// leave the hooked method unchanged.
		if (
				class_7923.field_41178.
						method_40273()
						.anyMatch(tag::equals)
		) {
			return tag;
		}
		return null;
	}

	@Override
	public void onInitialize() {
		var configPath = FabricLoader.getInstance().getConfigDir().resolve(NAMESPACE + ".json");
		if (Files.isRegularFile(configPath)) {
			try (var reader = new JsonReader(Files.newBufferedReader(configPath, StandardCharsets.UTF_8))) {
				// Strict mode rejects non-standard JSON, which surfaces as a JsonParseException in
				// the handler below.
				reader.setLenient(false);
				var configObject = class_3518.method_15295(Streams.parse(reader), "root");
				// All three values are read and checked before any field is assigned, so a failure
				// at any step leaves every setting unchanged.
				var overrideNamespace = class_3518.method_15270(configObject, "override_namespace");
				var tagPrefix = class_3518.method_15265(configObject, "tag_prefix");
				var tagSuffix = class_3518.method_15265(configObject, "tag_suffix");

				// Prefix and suffix become part of the tag path, so each must pass method_20208; a
				// rejected value is logged below and the current settings stay.
				if (!class_2960.method_20208(tagPrefix)) {
					throw new JsonSyntaxException("Non [a-z0-9_.-] character in tag_prefix: " + tagPrefix);
				}
				if (!class_2960.method_20208(tagSuffix)) {
					throw new JsonSyntaxException("Non [a-z0-9_.-] character in tag_suffix: " + tagSuffix);
				}

				AnimalFoodTags.overrideNamespace = overrideNamespace;
				AnimalFoodTags.tagPrefix = tagPrefix;
				AnimalFoodTags.tagSuffix = tagSuffix;
			} catch (JsonParseException exception) {
				// Errors are only logged, so initialization continues with the unchanged settings.
				LOGGER.error("Couldn't parse config {}", configPath.getFileName(), exception);
			} catch (IOException exception) {
				LOGGER.error("Couldn't access config {}", configPath.getFileName(), exception);
			}
		} else {
			try {
				// Writes the current values as pretty-printed JSON, which gives the user a file to
				// edit on the next start.
				Files.createDirectories(configPath.getParent());

				try (var writer = Files.newBufferedWriter(configPath, StandardCharsets.UTF_8)) {
					var configObject = new JsonObject();

					configObject.add("override_namespace", new JsonPrimitive(overrideNamespace));
					configObject.add("tag_prefix", new JsonPrimitive(tagPrefix));
					configObject.add("tag_suffix", new JsonPrimitive(tagSuffix));
					GSON.toJson(configObject, writer);
				}
			} catch (IOException exception) {
				LOGGER.error("Failed to save config {}", configPath, exception);
			}
		}
	}
}
