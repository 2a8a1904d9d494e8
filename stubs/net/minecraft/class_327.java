// Stand-in for Minecraft's TextRenderer: the type of a screen's text renderer.
package net.minecraft;

public class class_327 {
}
