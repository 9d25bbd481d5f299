// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_7689 extends class_1429 {
}
