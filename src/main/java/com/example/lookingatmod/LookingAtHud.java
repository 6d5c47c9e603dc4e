/*
 * Draws a box at the top centre of the screen on every HUD render, describing what the client's
 * current hit result points at: a fluid, a block or an entity. onHudRender first returns early on
 * several client conditions. It then fills in a main label, a registry-id sub label, a colour, an
 * optional item icon and optional health from the hit. Finally it measures and draws the box, an
 * optional progress strip along its bottom edge, and an optional health bar with text under the
 * content. The colour constants are ARGB values passed straight to the fill and text calls.
 */
package com.example.lookingatmod;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3610;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_7923;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class LookingAtHud implements HudRenderCallback {

    /**
     * Alpha is 0xB0, so the background is partly transparent, while every other colour uses full
     * alpha 0xFF.
     */
    private static final int BACKGROUND_COLOR = 0xB0000000;
    private static final int TEXT_COLOR_BLOCK = 0xFFFFFFFF;
    private static final int TEXT_COLOR_ENTITY = 0xFFFFD700;
    private static final int TEXT_COLOR_FLUID = 0xFF5BC8FF;
    private static final int SUB_COLOR = 0xFFA0A0A0;
    private static final int BORDER_COLOR = 0xFF404040;
    private static final int PROGRESS_COLOR = 0xFFFF8800;
    private static final int HEALTH_HIGH = 0xFF55FF55;
    private static final int HEALTH_MID = 0xFFFFFF55;
    private static final int HEALTH_LOW = 0xFFFF5555;
    private static final int HEALTH_BG = 0xFF333333;

    @Override
    public void onHudRender(class_332 ctx, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn unless both fields are set, since the block branch reads the world held
        // in field_1687.
        if (client.field_1724 == null || client.field_1687 == null) return;
        if (client.field_1690.field_1842) return;
        if (client.field_1755 != null) return;

        class_239 hit = client.field_1765;
        // A hit of type field_1333 carries nothing to describe, so nothing is drawn.
        if (hit == null || hit.method_17783() == class_239.class_240.field_1333) return;

        String mainLabel = null;
        String subLabel = null;
        int textColor = TEXT_COLOR_BLOCK;
        class_1799 icon = class_1799.field_8037;
        // -1 marks health as unknown; showHealth later needs health >= 0 and maxHealth > 0.
        float health = -1;
        float maxHealth = -1;

        if (hit.method_17783() == class_239.class_240.field_1332) {
            class_3965 blockHit = (class_3965) hit;
            class_2338 pos = blockHit.method_17777();
            class_2680 state = client.field_1687.method_8320(pos);
            if (state.method_26215()) return;

            class_3610 fluid = state.method_26227();
            // The fluid branch runs only when the state has a non-empty fluid whose own block
            // state has the same block as the hit state; otherwise the block itself is described.
            if (!fluid.method_15769() && fluid.method_15759().method_26204() == state.method_26204()) {
                // The label is the translated name of the fluid's item, and the icon below is made
                // from that same item.
                mainLabel = class_2561.method_43471(fluid.method_15772().method_15774().method_7876()).getString();
                subLabel = class_7923.field_41173.method_10221(fluid.method_15772()).toString();
                textColor = TEXT_COLOR_FLUID;
                icon = new class_1799(fluid.method_15772().method_15774());
            } else {
                mainLabel = state.method_26204().method_9518().getString();
                subLabel = class_7923.field_41175.method_10221(state.method_26204()).toString();
                textColor = TEXT_COLOR_BLOCK;

                class_1792 item = state.method_26204().method_8389();
                // A block whose item is class_1802.field_8162 keeps the empty icon, which later
                // drops the icon column and centres the text.
                if (item != class_1802.field_8162) {
                    icon = new class_1799(item);
                }
            }

        } else if (hit.method_17783() == class_239.class_240.field_1331) {
            class_3966 entityHit = (class_3966) hit;
            class_1297 entity = entityHit.method_17782();
            mainLabel = entity.method_5477().getString();
            class_1299<?> type = entity.method_5864();
            subLabel = class_7923.field_41177.method_10221(type).toString();
            textColor = TEXT_COLOR_ENTITY;

            // When method_8019 finds nothing for this type it returns null, and the icon stays
            // empty.
            class_1826 egg = class_1826.method_8019(type);
            if (egg != null) {
                icon = new class_1799(egg);
            }

            // Only class_1309 entities supply health; any other entity keeps -1, so no health bar
            // is drawn.
            if (entity instanceof class_1309 living) {
                health = living.method_6032();
                maxHealth = living.method_6063();
            }
        }

        // mainLabel is still null only for a hit type other than the two handled above.
        if (mainLabel == null) return;

        // Block-breaking progress is not exposed, so take the first float field of the
        // interaction manager that holds a value in (0, 1].
        float breakProgress = 0.0f;
        // Any exception from the reflection is swallowed and leaves progress at 0, so no progress
        // strip is drawn.
        try {
            if (client.field_1761 != null) {
                java.lang.reflect.Field[] fields = client.field_1761.getClass().getDeclaredFields();
                for (java.lang.reflect.Field f : fields) {
                    if (f.getType() == float.class) {
                        f.setAccessible(true);
                        float v = f.getFloat(client.field_1761);
                        if (v > 0f && v <= 1f) {
                            breakProgress = v;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {}

        int screenWidth = client.method_22683().method_4486();
        int fontHeight = client.field_1772.field_2000;
        int iconSize = 16;
        int iconGap = 4;
        int padding = 6;
        // Health adds a 3 pixel gap and a 1 pixel bar to the box height, and only when it is
        // known.
        boolean showHealth = health >= 0 && maxHealth > 0;
        int healthBarH = showHealth ? 1 : 0;
        int healthBarGap = showHealth ? 3 : 0;

        int lines = 1;
        if (subLabel != null) lines++;

        int mainWidth = client.field_1772.method_1727(mainLabel);
        int subWidth = subLabel != null ? client.field_1772.method_1727(subLabel) : 0;
        int textWidth = Math.max(mainWidth, subWidth);
        int totalWidth = icon.method_7960() ? textWidth : iconSize + iconGap + textWidth;
        int boxWidth = totalWidth + padding * 2;
        int textBlockHeight = lines * (fontHeight + 2);
        // Worked example: with fontHeight 9 and two lines the text block is 22, so max(20, 26) =
        // 26, and health adds 4 to give 30.
        int boxHeight = Math.max(iconSize + 4, textBlockHeight + 4) + healthBarGap + healthBarH;

        // Centred horizontally: screenWidth 320 and boxWidth 100 give x = 110.
        int x = (screenWidth - boxWidth) / 2;
        int y = 6;

        // The border fill is drawn first and is 1 pixel larger on each side, so its ring shows
        // around the background fill.
        ctx.method_25294(x - 1, y - 1, x + boxWidth + 1, y + boxHeight + 1, BORDER_COLOR);
        ctx.method_25294(x, y, x + boxWidth, y + boxHeight, BACKGROUND_COLOR);

        if (breakProgress > 0f) {
            // The strip covers the full bordered width boxWidth + 2 scaled by progress, is at
            // least 1 pixel wide and lies on the bottom border row. For example, boxWidth 100 and
            // progress 0.5 give 51.
            int barW = Math.max(1, (int) ((boxWidth + 2) * Math.min(breakProgress, 1.0f)));
            ctx.method_25294(x - 1, y + boxHeight, x - 1 + barW, y + boxHeight + 1, PROGRESS_COLOR);
        }

        // This is recomputed without the health rows, so the icon and text centre only within the
        // content area.
        int contentHeight = Math.max(iconSize + 4, textBlockHeight + 4);
        int baseX = x + padding;

        if (!icon.method_7960()) {
            int iconY = y + (contentHeight - iconSize) / 2;
            ctx.method_51427(icon, baseX, iconY);
            baseX += iconSize + iconGap;
        }

        int lineY = y + (contentHeight - textBlockHeight) / 2 + 1;
        // Without an icon, each line is centred on the screen by its own width instead of sharing
        // the left edge baseX.
        int mainX = icon.method_7960() ? (screenWidth - mainWidth) / 2 : baseX;
        ctx.method_51433(client.field_1772, mainLabel, mainX, lineY, textColor, true);

        if (subLabel != null) {
            lineY += fontHeight + 2;
            int subX = icon.method_7960() ? (screenWidth - subWidth) / 2 : baseX;
            ctx.method_51433(client.field_1772, subLabel, subX, lineY, SUB_COLOR, false);
        }

        if (showHealth) {
            // Health above the maximum is clamped to a full bar. Above 0.6 picks the high colour,
            // above 0.3 the mid colour, and anything else the low colour; for example, 8 / 20 =
            // 0.4 is mid.
            float pct = Math.min(health / maxHealth, 1.0f);
            int barY = y + contentHeight + healthBarGap;
            // The fill is at least 1 pixel wide even at zero health.
            int barFillW = Math.max(1, (int) (boxWidth * pct));
            int hColor = pct > 0.6f ? HEALTH_HIGH : pct > 0.3f ? HEALTH_MID : HEALTH_LOW;

            ctx.method_25294(x, barY, x + boxWidth, barY + healthBarH, HEALTH_BG);
            ctx.method_25294(x, barY, x + barFillW, barY + healthBarH, hColor);

            // barY + healthBarH + 2 equals y + boxHeight + 2, so the text is drawn outside the
            // box, 2 pixels under its bottom edge, centred on the screen.
            String hpText = String.format("%.1f / %.1f", health, maxHealth);
            int hpW = client.field_1772.method_1727(hpText);
            int hpX = (screenWidth - hpW) / 2;
            ctx.method_51433(client.field_1772, hpText, hpX, barY + healthBarH + 2, hColor, true);
        }
    }
}
