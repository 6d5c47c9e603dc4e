// Stand-in for Minecraft's item.
package net.minecraft;

public class class_1792 {
    private final String translationKey;

    /**
     * The key is given directly here and returned unchanged; Minecraft's item constructor takes
     * settings instead.
     */
    public class_1792(String translationKey) { this.translationKey = translationKey; }

    public String method_7876() { return translationKey; }
}
