// Stand-in for Minecraft's fluid state.
package net.minecraft;

public record class_3610(class_3611 method_15772) {
    public boolean method_15769() { return method_15772 == null; }

    /**
     * A null fluid throws here; Minecraft's empty fluid state gives an air block state.
     */
    public class_2680 method_15759() { return new class_2680(method_15772.block(), method_15772); }
}
