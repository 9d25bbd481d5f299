// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_1456 extends class_1429 {
}
