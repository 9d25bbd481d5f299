// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_4985 extends class_1429 {
}
