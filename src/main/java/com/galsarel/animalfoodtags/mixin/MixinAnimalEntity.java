/*
 * Injects at the head of isBreedingItem in class_1429 and sixteen other listed classes. When the
 * instance's type has an existing tag, the method returns whether the item is in that tag, and the
 * original check never runs. When getFoodTag returns null, the method proceeds unchanged.
 */
package com.galsarel.animalfoodtags.mixin;

import com.galsarel.animalfoodtags.AnimalFoodTags;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1428;
import net.minecraft.class_1429;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1453;
import net.minecraft.class_1456;
import net.minecraft.class_1463;
import net.minecraft.class_1481;
import net.minecraft.class_1496;
import net.minecraft.class_1501;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3701;
import net.minecraft.class_4466;
import net.minecraft.class_4760;
import net.minecraft.class_4985;
import net.minecraft.class_7102;
import net.minecraft.class_7689;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({
		class_1429.class,
		class_1496.class,
		class_4466.class,
		class_7689.class,
		class_1451.class,
		class_1428.class,
		class_7102.class,
		class_4760.class,
		class_1501.class,
		class_3701.class,
		class_1440.class,
		class_1453.class,
		class_1452.class,
		class_1456.class,
		class_1463.class,
		class_4985.class,
		class_1481.class
})
public abstract class MixinAnimalEntity extends class_1296 {

	protected MixinAnimalEntity(class_1299<? extends class_1296> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Inject(at = @At("HEAD"), method = "isBreedingItem", cancellable = true)
	void breedable$isBreedingItem(class_1799 item, CallbackInfoReturnable<Boolean> cir) {
		// Uses the instance's runtime type, so each listed class is checked against the tag of
		// whatever type the instance has.
		var tag = AnimalFoodTags.getFoodTag(this.method_5864());
		if (tag == null) {
			return;
		}

		// Setting the return value at HEAD cancels the method, so an item outside the tag is
		// refused even if the original check would have accepted it.
		cir.setReturnValue(item.method_31573(tag));
	}
}
