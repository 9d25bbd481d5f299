// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_3701 extends class_1429 {
}
