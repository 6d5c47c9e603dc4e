// Stand-in for Minecraft's spawn egg item.
package net.minecraft;

public class class_1826 extends class_1792 {
    public class_1826(String translationKey) { super(translationKey); }

    public static class_1826 method_8019(class_1299<?> type) { return type.egg(); }
}
