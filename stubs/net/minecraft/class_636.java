// Stand-in for Minecraft's interaction manager.
package net.minecraft;

public class class_636 {
    public float breakingProgress;
}
