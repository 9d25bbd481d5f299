// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_1481 extends class_1429 {
}
