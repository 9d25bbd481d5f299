/*
 * Adds to the result of receiveFood on class_1496 after the original method returns. If the item
 * is in the type's tag and several state checks pass, it calls method_6480 for the player. When
 * the original result was false, it also calls method_6733, emits class_5712.field_28735 and
 * returns true.
 */
package com.galsarel.animalfoodtags.mixin;

import com.galsarel.animalfoodtags.AnimalFoodTags;

import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_5712;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1496.class)
public abstract class MixinAbstractHorseEntity extends class_1429 {

	protected MixinAbstractHorseEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
		super(entityType, world);
	}

	@Shadow public abstract boolean method_6727();

	@Shadow protected abstract void method_6733();

	@Inject(at = @At("RETURN"), method = "receiveFood", cancellable = true)
	void breedable$receiveFood(class_1657 player, class_1799 item, CallbackInfoReturnable<Boolean> cir) {
		// A null tag means none exists for this type, so the original result is kept.
		var tag = AnimalFoodTags.getFoodTag(this.method_5864());
		if (tag == null) {
			return;
		}

		// Every condition must hold: the item is in the tag, field_9236 is false, method_6727 is
		// true, method_5618 is 0 and method_6479 is false.
		if (item.method_31573(tag) && !this.method_37908().field_9236 && this.method_6727() && this.method_5618() == 0 && !this.method_6479()) {
			this.method_6480(player);
			// Only a false original result triggers these extra steps and is turned into true.
			if (!cir.getReturnValueZ()) {
				this.method_6733();
				this.method_32876(class_5712.field_28735);
				cir.setReturnValue(true);
			}
		}
	}
}
