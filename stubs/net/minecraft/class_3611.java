// Stand-in for Minecraft's fluid.
package net.minecraft;

public record class_3611(class_1792 method_15774, class_2248 block) {
}
