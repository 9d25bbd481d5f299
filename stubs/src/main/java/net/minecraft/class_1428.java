// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_1428 extends class_1429 {
}
