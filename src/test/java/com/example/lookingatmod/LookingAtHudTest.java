/*
 * Checks what the HUD draws for each kind of target by matching substrings of the lines that the
 * recording draw context writes, using the example host. The mod is started once, with standard
 * error captured so that its start-up messages can be checked. Before each test the client fields
 * are reset, but the language table, the registries and the HUD listener list stay shared by all
 * tests.
 */
package com.example.lookingatmod;

import static example.LookingAtExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LookingAtHudTest {
    private static final class_310 CLIENT = class_310.method_1551();
    private static String log;

    @BeforeAll
    static void startTheMod() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Standard error is redirected only around start and then restored, so output from later
        // tests goes to the console.
        System.setErr(new PrintStream(out));
        start();
        System.setErr(err);
        log = out.toString();
    }

    @BeforeEach
    void setUp() {
        setUpClient();
    }

    private static String drawn(class_239 hit, String... parts) {
        String drawn = String.join("\n", frame(hit));
        // Every part must occur somewhere in the joined frame, and the whole frame is the failure
        // message, so a mismatch shows exactly what was drawn.
        for (String part : parts) assertTrue(drawn.contains(part), drawn);
        return drawn;
    }

    private static class_239 zombie(float health) {
        // Maximum health is 10, so the health passed in is the fraction in tenths, for example 6.1
        // means 61%.
        return new class_3966(new class_1309(ZOMBIE, health, 10f));
    }

    @Test
    void startLogsAndRegistersTheHud() {
        assertTrue(log.contains("LookingAt mod initialized.") && log.contains("LookingAt client initialized."), log);
        // Exactly one HUD listener is expected, and it must be a LookingAtHud, so starting twice
        // or registering another listener fails here.
        assertEquals(List.of(LookingAtHud.class), HudRenderCallback.EVENT.stream().map(Object::getClass).toList());
    }

    @Test
    void blockShowsIconNameIdAndProgressInRange() {
        for (float progress : new float[] {0f, 1f, 1.5f}) {
            CLIENT.field_1761.breakingProgress = progress;
            String drawn = drawn(new class_3965(STONE), "item block.minecraft.stone", "FFFFFFFF \"Stone\"", "\"minecraft:stone\"");
            // Of 0, 1 and 1.5, only exactly 1 expects the orange colour, so the out-of-range 1.5
            // must not show it.
            assertEquals(progress == 1f, drawn.contains("FFFF8800"));
        }
    }

    @Test
    void fluidShowsBucketNameInBlueAndId() {
        drawn(new class_3965(WATER), "item item.minecraft.water_bucket", "FF5BC8FF \"Water Bucket\"", "\"minecraft:water\"");
        // The water position becomes a stone block that also holds water, so the next check
        // expects the block's name "Stone" rather than the fluid's.
        CLIENT.field_1687.states().put(WATER, new class_2680(STONE_BLOCK, WATER_FLUID));
        drawn(new class_3965(WATER), "\"Stone\"");
    }

    @Test
    void entityShowsNameIdEggAndHealth() {
        drawn(zombie(3f), "item item.minecraft.zombie_spawn_egg", "FFFFD700 \"Zombie\"", "\"minecraft:zombie\"",
                "fill FFFF5555", "FFFF5555 \"3.0 / 10.0\"");
    }

    @Test
    void healthColourTurnsAboveSixtyAndThirtyPercent() {
        // 6.1 of 10 is 61%, which is above sixty and so green; 6 is exactly 60%, which is not
        // above sixty and so yellow; 3.1 is 31%, which is still yellow.
        drawn(zombie(6.1f), "fill FF55FF55");
        drawn(zombie(6f), "fill FFFFFF55");
        drawn(zombie(3.1f), "fill FFFFFF55");
    }

    @Test
    void drawsNothingWhenThereIsNothingToName() {
        // A miss and a position with no state, which the world gives as an empty state, must both
        // draw nothing.
        assertEquals("", drawn(() -> class_239.class_240.field_1333) + drawn(new class_3965(new class_2338(9, 9, 9))));
        for (Runnable spoil : List.<Runnable>of(() -> CLIENT.field_1687 = null, () -> CLIENT.field_1724 = null,
                () -> CLIENT.field_1690.field_1842 = true, () -> CLIENT.field_1755 = new Object())) {
            // The client is reset before each spoiler, so each run breaks only one condition: no
            // world, no player, the options flag set or a screen object present.
            setUpClient();
            spoil.run();
            assertEquals("", drawn(new class_3965(STONE)));
        }
        // setUpClient does not reset field_1755, so it is cleared here to keep the screen object
        // from spilling into later tests.
        CLIENT.field_1755 = null;
    }

    @Test
    void noItemOrEggCentresTextAndNotLivingHasNoHealthBar() {
        class_2338 fire = new class_2338(2, 64, 0);
        CLIENT.field_1687.states().put(fire, new class_2680(
                class_7923.field_41175.register("minecraft:fire", new class_2248("fire", class_1802.field_8162)), null));
        class_1299<?> arrow = class_7923.field_41177.register("minecraft:arrow", new class_1299<>("arrow", null));
        // The expected x values show centring with 6 pixels per character: "fire" is 24 wide and
        // (320 - 24) / 2 = 148, and "minecraft:fire" is 84 wide, giving 118. "arrow" is 30 wide,
        // giving 145, and "minecraft:arrow" is 90 wide, giving 115.
        String drawn = drawn(new class_3965(fire), "\"fire\" 148,", "\"minecraft:fire\" 118,")
                + drawn(new class_3966(() -> arrow), "\"arrow\" 145,", "\"minecraft:arrow\" 115,");
        // No item lines and no FF333333 fill should appear, so neither target gets an icon and the
        // arrow, which is not living, gets no health bar background.
        assertFalse(drawn.contains("item ") || drawn.contains("FF333333"), drawn);
    }
}
