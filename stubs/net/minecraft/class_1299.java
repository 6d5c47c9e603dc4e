// Stand-in for Minecraft's entity type, with its spawn egg or null.
package net.minecraft;

public record class_1299<T>(String translationKey, class_1826 egg) {
}
