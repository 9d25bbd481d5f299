// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_4466 extends class_1429 {
}
