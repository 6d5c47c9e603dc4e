// Stand-in for Minecraft's window.
package net.minecraft;

public record class_1041(int method_4486) {
}
