// Stand-in for Minecraft's JSON helper.
package net.minecraft;

import com.google.gson.*;

public class class_3518 {

	public static JsonObject method_15295(JsonElement element, String name) {
		return check(element.isJsonObject(), element, name).getAsJsonObject();
	}

	/**
	 * Only JSON booleans pass, where Minecraft's helper reads any primitive.
	 */
	public static boolean method_15270(JsonObject object, String name) {
		return check(object.get(name) instanceof JsonPrimitive p && p.isBoolean(), object.get(name), name).getAsBoolean();
	}

	public static String method_15265(JsonObject object, String name) {
		return check(object.get(name) instanceof JsonPrimitive p && p.isString(), object.get(name), name).getAsString();
	}

	private static JsonElement check(boolean valid, JsonElement element, String name) {
		if (!valid) {
			throw new JsonSyntaxException("Missing or mistyped " + name);
		}
		return element;
	}
}
