// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_4760 extends class_1429 {
}
