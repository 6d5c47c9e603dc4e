// Stand-in for Minecraft's client world: the block states placed at positions.
package net.minecraft;

import java.util.Map;

public record class_638(Map<class_2338, class_2680> states) {
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, new class_2680(null, null)); }
}
