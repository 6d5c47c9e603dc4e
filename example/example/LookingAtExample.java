/*
 * Builds a small fake game around the mod: two fixed positions, a stone block, a water fluid and a
 * zombie type, with their names in the shared language table and their ids in the shared
 * registries. start must run once first, because it runs both entrypoints, which register the HUD
 * listener, and it fills those static tables. setUpClient resets the fields of the one shared
 * client and can be called again between frames. frame stores a hit result as the crosshair
 * target, runs every registered HUD listener on a fresh recording draw context and returns the
 * lines it recorded.
 */
package example;

import com.example.lookingatmod.LookingAtClient;
import com.example.lookingatmod.LookingAtMod;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;

// Does the host's part: starts the mod as Fabric would, sets up the client and draws three frames.
public class LookingAtExample {
    public static final class_2338 STONE = new class_2338(0, 64, 0);
    public static final class_2338 WATER = new class_2338(1, 64, 0);
    public static final class_2248 STONE_BLOCK = new class_2248("block.minecraft.stone", new class_1792("block.minecraft.stone"));
    public static final class_3611 WATER_FLUID = new class_3611(new class_1792("item.minecraft.water_bucket"),
            new class_2248("block.minecraft.water", class_1802.field_8162));
    public static final class_1299<class_1309> ZOMBIE = new class_1299<>("entity.minecraft.zombie",
            new class_1826("item.minecraft.zombie_spawn_egg"));

    public static void start() {
        new LookingAtMod().onInitialize();
        new LookingAtClient().onInitializeClient();

        class_2561.LANGUAGE.putAll(Map.of("block.minecraft.stone", "Stone",
                "item.minecraft.water_bucket", "Water Bucket", "entity.minecraft.zombie", "Zombie"));
        class_7923.field_41175.register("minecraft:stone", STONE_BLOCK);
        class_7923.field_41173.register("minecraft:water", WATER_FLUID);
        class_7923.field_41177.register("minecraft:zombie", ZOMBIE);
        setUpClient();
    }

    public static void setUpClient() {
        class_310 client = class_310.method_1551();
        client.field_1724 = new Object();
        // The states are copied into a mutable HashMap because Map.of is immutable, and the tests
        // put more states into this world.
        client.field_1687 = new class_638(new HashMap<>(Map.of(STONE, new class_2680(STONE_BLOCK, null),
                WATER, new class_2680(WATER_FLUID.block(), WATER_FLUID))));
        client.field_1690 = new class_315();
        client.field_1761 = new class_636();
        // The window is 320 wide, which the centred x positions the tests expect are measured
        // against.
        client.window = new class_1041(320);
    }

    public static List<String> frame(class_239 hit) {
        class_310.method_1551().field_1765 = hit;
        class_332 ctx = new class_332();
        HudRenderCallback.EVENT.forEach(listener -> listener.onHudRender(ctx, new class_9779()));
        return ctx.calls;
    }

    public static void main(String[] args) {
        start();
        class_636 interactionManager = class_310.method_1551().field_1761;
        // Progress 0.5 applies only to the stone frame and is reset to 0 before the water frame,
        // because the shared interaction manager keeps it.
        interactionManager.breakingProgress = 0.5f;
        print("stone, half broken", new class_3965(STONE));
        interactionManager.breakingProgress = 0f;
        print("water source", new class_3965(WATER));
        print("zombie, 4 of 20 health", new class_3966(new class_1309(ZOMBIE, 4f, 20f)));
    }

    private static void print(String title, class_239 hit) {
        System.out.println("Frame: " + title);
        frame(hit).forEach(call -> System.out.println("  " + call));
    }
}
