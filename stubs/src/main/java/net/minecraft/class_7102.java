// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_7102 extends class_1429 {
}
