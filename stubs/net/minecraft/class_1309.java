// Stand-in for Minecraft's living entity.
package net.minecraft;

public record class_1309(class_1299<?> method_5864, float method_6032, float method_6063) implements class_1297 {
}
