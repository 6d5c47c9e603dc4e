// Stand-in for Minecraft's entity: named after its type.
package net.minecraft;

public interface class_1297 {
    class_1299<?> method_5864();

    default class_2561 method_5477() { return class_2561.method_43471(method_5864().translationKey()); }
}
