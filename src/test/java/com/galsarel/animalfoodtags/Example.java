/*
 * Binds one new item into the pig and llama food tags and prints whether the pig still breeds with
 * wheat or with that item, and whether a tamed llama eats the item and falls in love.
 */
package com.galsarel.animalfoodtags;

import net.minecraft.*;

public class Example {

	public static void main(String[] args) {
		var item = new class_1792();
		AnimalFoodTagsTest.bind(AnimalFoodTags.NAMESPACE, "pig_food", item);
		AnimalFoodTagsTest.bind(AnimalFoodTags.NAMESPACE, "llama_food", item);
		var pig = new class_1452(new class_1299<>("pig"), new class_1937());
		var llama = new class_1501(new class_1299<>("llama"), new class_1937());
		llama.tame = true;
		System.out.printf("Pig breeds with wheat: %s, with the tag's item: %s%nLlama eats the tag's item: %s, is in love: %s%n",
				pig.isBreedingItem(new class_1799(class_1792.WHEAT)), pig.isBreedingItem(new class_1799(item)),
				llama.receiveFood(new class_1657(), new class_1799(item)), llama.method_6479());
	}
}
