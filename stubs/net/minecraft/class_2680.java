// Stand-in for Minecraft's block state: no block is air, no fluid is dry.
package net.minecraft;

public record class_2680(class_2248 method_26204, class_3611 fluid) {
    public boolean method_26215() { return method_26204 == null; }

    public class_3610 method_26227() { return new class_3610(fluid); }
}
