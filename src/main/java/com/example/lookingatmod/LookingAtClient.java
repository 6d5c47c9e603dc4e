/*
 * Registers one LookingAtHud instance as a HUD render callback when the client initializes, then
 * logs a line through the logger LookingAtMod shares.
 */
package com.example.lookingatmod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class LookingAtClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register(new LookingAtHud());
        LookingAtMod.LOGGER.info("LookingAt client initialized.");
    }
}
