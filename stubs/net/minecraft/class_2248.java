// Stand-in for Minecraft's block.
package net.minecraft;

/**
 * asItem is a fixed component here, not looked up from items.
 */
public record class_2248(String translationKey, class_1792 method_8389) {
    public class_2561 method_9518() { return class_2561.method_43471(translationKey); }
}
