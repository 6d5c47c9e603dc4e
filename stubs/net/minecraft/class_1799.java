// Stand-in for Minecraft's item stack.
package net.minecraft;

public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);

    /**
     * Without a count, Minecraft's stack is also empty at count zero.
     */
    public boolean method_7960() { return item == class_1802.field_8162; }
}
