// Stand-in for Minecraft's game client.
package net.minecraft;

/**
 * Every field starts null except the text renderer; in Minecraft the game fills them itself, but
 * here the host must set each one before drawing.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public Object field_1724;
    public class_638 field_1687;
    public class_315 field_1690;
    public Object field_1755;
    public class_239 field_1765;
    public class_636 field_1761;
    public final class_327 field_1772 = new class_327();
    public class_1041 window;

    public static class_310 method_1551() { return INSTANCE; }

    public class_1041 method_22683() { return window; }
}
