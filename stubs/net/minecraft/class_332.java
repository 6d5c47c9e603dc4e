// Stand-in for Minecraft's draw context: writes each call down as a line.
package net.minecraft;

import java.util.*;

/**
 * Nothing is drawn: each call is recorded in calls as one formatted line, with colours as eight
 * hex digits, so that tests can match substrings.
 */
public class class_332 {
    public final List<String> calls = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %08X %d,%d %d,%d", color, x1, y1, x2, y2));
    }

    /**
     * An empty stack is still recorded here, where Minecraft draws nothing for one.
     */
    public void method_51427(class_1799 stack, int x, int y) {
        calls.add("item " + stack.item().method_7876() + " " + x + "," + y);
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format("text %08X \"%s\" %d,%d shadow=%b", color, text, x, y, shadow));
        return x + textRenderer.method_1727(text);
    }
}
