// Minecraft animal stand-in.
package net.minecraft;

public abstract class class_1440 extends class_1429 {
}
